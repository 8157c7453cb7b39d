package com.renvivel.coloredlamps;

import static com.renvivel.coloredlamps.LightPattern.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LightPatternTest {
    @Test
    void steadyGivesTheBaseBrightnessAtAnyTime() {
        assertEquals(7, STEADY.getBrightness(12345, 3, 7));
    }

    @Test
    void stepsAdvanceOncePerDelayWrapAndScaleToTheBaseBrightness() {
        // STROBE is "ap": step = time / delay, taken modulo the length
        assertEquals(0, STROBE.getBrightness(101, 2, 15));
        assertEquals(15, STROBE.getBrightness(102, 2, 15));
        assertEquals(15, STROBE.getBrightness(1, 0, 15));
        // SLOW_PULSE step 1 is 'h' (7): 7 / 15 * 10 rounds to 5
        assertEquals(5, SLOW_PULSE.getBrightness(1, 1, 10));
    }
}
