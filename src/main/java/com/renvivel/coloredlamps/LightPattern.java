package com.renvivel.coloredlamps;

/**
 * Ordinals are saved to NBT and set the cycle order, so reordering or inserting constants changes
 * saved lamps.
 */
public enum LightPattern {
    STEADY("m"),
    FLICKER_BASE("pppppppppppppopnnnpppppppppppppppppppppppppppponnnnnppppppppppppp"),
    FLICKER_1("ppnppoppoppnp"),
    FLUORESCENT("ppppfffffpppppwwfppp"),
    SLOW_PULSE("ghijklmnoponmlkjihg"),
    STROBE("ap"),
    CANDLE("pppponnooppnnp");

    private final String pattern;

    LightPattern(String pattern) {
        this.pattern = pattern;
    }

    public int getBrightness(long gameTime, int tickDelay, int maxBrightness) {
        // Steady lights always use the full base brightness
        if (this == STEADY) return maxBrightness;

        // Divide raw game time by the delay to slow down the cycle
        // Math.max(1, tickDelay) prevents division by zero if speed is somehow 0
        long slowedTime = gameTime / Math.max(1, tickDelay);

        // Example: gameTime 100 with tickDelay 2 gives step 50. STROBE (length 2) then lands on
        // index 0, 'a', brightness 0.
        int index = (int)(slowedTime % pattern.length());
        char c = pattern.charAt(index);

        // Convert string char to brightness 0-15 (a=0, p=15)
        float normalized = (c - 'a') / 15.0f;
        // Scaled to maxBrightness and clamped. For example, 'h' (7) with max 10 gives round(4.67)
        // = 5.
        return Math.max(0, Math.min(maxBrightness, Math.round(normalized * maxBrightness)));
    }
}
