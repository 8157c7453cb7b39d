/*
 * Tests the lamp mod end to end through RunInHost's host. The mod is loaded once for the class,
 * and most tests place a lamp at POS in a fresh Level, then drive it with clicks by made-up
 * players, with ticks and with saved tags. The checks cover the registries, the chat message each
 * click returns, brightness, pattern and speed cycling with wrap-around, light values over ticks,
 * save and load, shapes, tooltips and the outlines drawn around lamps while one is held. The
 * registries, GAME_BUS and the single Minecraft instance are static and shared, so a test that
 * sets the client's player or level leaves it set for the tests after it.
 */
package com.renvivel.coloredlamps;

import static com.renvivel.coloredlamps.example.RunInHost.*;
import static net.minecraft.world.InteractionResult.PASS;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renvivel.coloredlamps.blocks.ColoredLightBlockEntity;
import com.renvivel.coloredlamps.blocks.StaticLightBlockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer.Outline;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ColoredLampsTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Runs once for the whole class, since the registries it fills are static.
     */
    @BeforeAll
    static void loadMod() {
        load();
    }

    /**
     * Flag 3 is passed as the host does. The stub level creates the block entity when the block is
     * a BaseEntityBlock.
     */
    static Level place(boolean clientSide, String name) {
        Level level = new Level(clientSide);
        level.m_7731_(POS, block(name).defaultState(), 3);
        return level;
    }

    static Player player(boolean creative, boolean sneaking, Item held) {
        return new Player(creative, sneaking, new ItemStack(held), EMPTY, POS);
    }

    /**
     * Asserts that the click succeeded, then returns the newest message as English text through
     * the Component stub's toString.
     */
    static String message(Level level, Player player) {
        assertEquals(SUCCESS, click(level, POS, player));
        return player.messages.get(player.messages.size() - 1).toString();
    }

    /**
     * Fails with ClassCastException on a static lamp. The list holds the pattern name, the base
     * brightness and the tick delay, in that order.
     */
    static List<Object> settings(Level level) {
        ColoredLightBlockEntity lamp = (ColoredLightBlockEntity) level.m_7702_(POS);
        return List.of(lamp.getPatternName(), lamp.getBaseBrightness(), lamp.getTickDelay());
    }

    @Test
    void loadingRegistersEveryLampWithItsNameItemAndBlockEntity() {
        assertEquals(Set.of("coloredlamps:colored_light_be", "coloredlamps:static_colored_light_be"), ForgeRegistries.BLOCK_ENTITY_TYPES.entries.keySet());
        // 32 blocks is 16 dyes times two lamps each, a coloured one and a static one.
        assertEquals(32, ForgeRegistries.BLOCKS.entries.size());
        for (DyeColor dye : DyeColor.values()) {
            for (String name : List.of(dye.m_41065_() + "_light", "static_" + dye.m_41065_() + "_light")) {
                assertTrue(item(name).m_41720_() instanceof BlockItem item && item.m_40614_() == block(name));
                // A key that prints as itself is missing from the language file, so this checks
                // that each block has a name.
                assertNotEquals("block.coloredlamps." + name, Component.m_237115_("block.coloredlamps." + name).toString());
                Class<?> expected = name.startsWith("static_") ? StaticLightBlockEntity.class : ColoredLightBlockEntity.class;
                assertInstanceOf(expected, place(false, name).m_7702_(POS));
            }
        }
    }

    @Test
    void clickCyclesBrightnessAndWraps() {
        Level level = place(false, "red_light");
        // A new lamp starts at brightness 15 (see the survival test), so a first click giving 0
        // shows the wrap from 15, and the next click adds one.
        assertEquals("Brightness: 0", message(level, player(true, false, null)));
        assertEquals("Brightness: 1", message(level, player(true, false, null)));
        assertEquals(1, settings(level).get(1));
    }

    @Test
    void sneakClickCyclesPatternsInOrderAndWraps() {
        Level level = place(false, "red_light");
        // A lamp starts at STEADY, index 0, so one sneak click gives index 1. The loop's seventh
        // click gives 7 % 7 = 0, back to STEADY.
        assertEquals("Pattern: Flicker", message(level, player(true, true, null)));
        for (int i = 2; i <= 7; i++) {
            message(level, player(true, true, null));
            assertEquals(LightPattern.values()[i % 7].name(), settings(level).get(0));
        }
    }

    @Test
    void speedItemsRaiseAndLowerTheDelayAndWrap() {
        Level level = place(false, "red_light");
        // The default delay of 2 goes up to 3. Three lowering clicks then give 2, 1 and 100, so
        // lowering past 1 wraps to 100, and raising from 100 wraps to 1.
        assertEquals("Tick delay: 3", message(level, player(true, false, Items.f_42398_)));
        message(level, player(true, false, Items.f_42484_));
        message(level, player(true, false, Items.f_42484_));
        assertEquals("Tick delay: 100", message(level, player(true, false, Items.f_42484_)));
        assertEquals("Tick delay: 1", message(level, player(true, false, Items.f_42398_)));
    }

    @Test
    void tickingFollowsThePatternAtTheLampSpeedAndZeroBrightnessTurnsItOff() {
        Level level = place(false, "red_light");
        // Five sneak clicks move from index 0 to STROBE, index 5. At the default delay of 2, the
        // step is time / 2 % 2, which gives 0, 0, 1, 1, 0, 0 over times 0 to 5, and so lights 0
        // and 15.
        for (int i = 0; i < 5; i++) click(level, POS, player(true, true, null)); // STROBE, "ap"
        for (int expected : new int[] {0, 0, 15, 15, 0, 0}) {
            level.tick();
            assertEquals(expected, light(level, POS));
        }
        // At time 6, STROBE is on its lit step (6 / 2 % 2 = 1), yet brightness 0 from the click
        // keeps the light at 0.
        click(level, POS, player(true, false, null));
        level.tick();
        assertEquals(0, light(level, POS));
    }

    @Test
    void settingsSurviveLightChangesAndSaveAndLoad() {
        Level level = place(false, "red_light");
        ColoredLightBlockEntity lamp = (ColoredLightBlockEntity) level.m_7702_(POS);
        // Sneak sets FLICKER_BASE, whose message reads "Flicker". The item raises the delay to 3,
        // and the plain click takes brightness from 15 to 0. The light change then keeps the same
        // entity instance.
        click(level, POS, player(true, true, null));
        click(level, POS, player(true, false, Items.f_42398_));
        click(level, POS, player(true, false, null));
        level.tick();
        assertEquals(0, light(level, POS));
        assertSame(lamp, level.m_7702_(POS));
        Level loaded = place(false, "red_light");
        loaded.m_7702_(POS).m_142466_(lamp.save());
        assertEquals(List.of("FLICKER_BASE", 0, 3), settings(loaded));
    }

    @Test
    void loadKeepsDefaultsForMissingKeysAndLiftsAZeroDelay() {
        Level level = place(false, "red_light");
        CompoundTag tag = new CompoundTag();
        // A tag holding only Pattern 5 loads STROBE and keeps the defaults 15 and 2, rather than
        // the 0 the tag gives for missing keys. A saved delay of 0 then loads as 1.
        tag.m_128405_("Pattern", 5);
        level.m_7702_(POS).m_142466_(tag);
        assertEquals(List.of("STROBE", 15, 2), settings(level));
        tag.m_128405_("TickDelay", 0);
        level.m_7702_(POS).m_142466_(tag);
        assertEquals(1, settings(level).get(2));
    }

    @Test
    void staticLampCreativeClickCyclesLightAndSavedCopySurvivalClickPasses() {
        Level level = place(false, "static_red_light");
        // A static lamp's creative click sets the light at once, with no tick, and a survival
        // click gives PASS.
        assertEquals("Brightness: 0", message(level, player(true, false, null)));
        assertEquals(0, light(level, POS));
        assertEquals(0, ((StaticLightBlockEntity) level.m_7702_(POS)).getBaseBrightness());
        assertEquals(PASS, click(level, POS, player(false, false, null)));
        assertEquals(0, light(level, POS));
    }

    @Test
    void survivalAndClientSideClicksChangeNothing() {
        // A survival sneak click on the server, and creative clicks on client-side levels, still
        // give SUCCESS but send no message and change no setting.
        Level level = place(false, "red_light"), client = place(true, "red_light"), staticClient = place(true, "static_red_light");
        Player survivor = player(false, true, null), creative = player(true, false, null);
        assertEquals(SUCCESS, click(level, POS, survivor));
        assertEquals(SUCCESS, click(client, POS, creative));
        assertEquals(SUCCESS, click(staticClient, POS, creative));
        assertEquals(List.of(), creative.messages);
        assertEquals(List.of(), survivor.messages);
        assertEquals(List.of("STEADY", 15, 2), settings(level));
        assertEquals(settings(level), settings(client));
        assertEquals(15, light(staticClient, POS));
    }

    @Test
    void shapesGiveFullCollisionAndCreativePlayersASelectionBox() {
        // Collision is the m_83040_ shape for every context. The selection box shrinks to the
        // centre cube only for a creative player, while a survival player or a context with no
        // entity gets m_83040_.
        EntityCollisionContext creative = new EntityCollisionContext(player(true, false, null));
        EntityCollisionContext survivor = new EntityCollisionContext(player(false, false, null));
        for (String name : List.of("red_light", "static_red_light")) {
            Block lamp = block(name);
            assertEquals(Shapes.m_83040_(), lamp.m_5939_(null, null, POS, creative));
            assertEquals(Shapes.m_83048_(.25, .25, .25, .75, .75, .75), lamp.m_5940_(null, null, POS, creative));
            assertEquals(Shapes.m_83040_(), lamp.m_5940_(null, null, POS, survivor));
            assertEquals(Shapes.m_83040_(), lamp.m_5940_(null, null, POS, new CollisionContext() {}));
        }
    }

    @Test
    void tooltipsShowFourLinesForDynamicLampsAndTwoForStatic() {
        for (String name : List.of("red_light", "static_red_light")) {
            List<Component> lines = new ArrayList<>();
            block(name).m_5871_(null, null, lines, TooltipFlag.NORMAL);
            // No line contains the namespace, so every tooltip key has a translation.
            assertEquals(name.startsWith("static_") ? 2 : 4, lines.size());
            assertFalse(lines.toString().contains("coloredlamps"), lines::toString);
        }
    }

    @Test
    void heldLampOutlinesLampsWithin16BlocksInTheirColour() {
        Level level = place(false, "red_light");
        // The static lime lamp is 16 blocks away along x and gets an outline. The lime lamp 17
        // away along z gets none.
        level.m_7731_(new BlockPos(16, 64, 0), block("static_lime_light").defaultState(), 3);
        level.m_7731_(new BlockPos(0, 64, 17), block("lime_light").defaultState(), 3);
        float[] red = DyeColor.RED.m_41068_();
        List<Outline> expected = List.of(new Outline(.25, 64.25, .25, .75, 64.75, .75, red[0], red[1], red[2], 1),
                new Outline(16.25, 64.25, .25, 16.75, 64.75, .75, 102 / 255f, 1, 102 / 255f, 1));
        Minecraft mc = Minecraft.m_91087_();
        List<Outline> drawn = mc.m_91269_().m_110104_().drawn;
        ItemStack lamp = item("static_red_light");
        mc.f_91073_ = level;
        // The held lamp counts in either hand, and both holders are survival players.
        for (Player holder : List.of(new Player(false, false, lamp, EMPTY, POS), new Player(false, false, EMPTY, lamp, POS))) {
            mc.f_91074_ = holder;
            drawn.clear();
            render(Stage.AFTER_PARTICLES);
            assertEquals(expected, drawn);
        }
        // Nothing is drawn for the AFTER_SKY stage, for a player holding nothing, or when there is
        // no player.
        drawn.clear();
        render(Stage.AFTER_SKY);
        mc.f_91074_ = player(false, false, null);
        render(Stage.AFTER_PARTICLES);
        // The client's player stays null after this test.
        mc.f_91074_ = null;
        render(Stage.AFTER_PARTICLES);
        assertEquals(List.of(), drawn);
    }

    static void render(Stage stage) {
        GAME_BUS.post(new RenderLevelStageEvent(stage, new PoseStack()));
    }
}
