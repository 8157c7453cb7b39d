// Plays the host's part in the stand-in of stubs/, as the game and Forge would: loads the mod, fires its events and
// runs a small world, printing what the mod's own classes give back at each step.
package com.renvivel.coloredlamps.example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renvivel.coloredlamps.ClientRenderHandler;
import com.renvivel.coloredlamps.ColoredLamps;
import com.renvivel.coloredlamps.blocks.ColoredLightBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Builds every player with EMPTY in its off hand, so only the main-hand item steers a click.
 */
public class RunInHost {
    /** The game's event bus, on which the host subscribes the mod's Bus.FORGE subscribers. */
    public static final IEventBus GAME_BUS = new EventBus();
    /**
     * An ItemStack with a null item, which the ItemStack stub treats as an empty hand.
     */
    public static final ItemStack EMPTY = new ItemStack(null);

    /** Constructs the mod, fires the registry events and client setup, and subscribes its client handler. */
    public static void load() {
        // The constructor hands the mod bus to the mod's registration classes and subscribes its
        // own clientSetup, so it has to run before any event below is posted.
        new ColoredLamps();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Blocks are posted before items and block entity types, the order the mod registers them
        // in. Client setup comes last, so initColors finds the lamps already registered.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        modBus.post(new FMLClientSetupEvent());
        // Reads ClientRenderHandler's own subscriber annotation, as Forge would. The handler joins
        // GAME_BUS only if it asks for the FORGE bus on the client, and otherwise render events
        // reach nothing.
        Mod.EventBusSubscriber subscriber = ClientRenderHandler.class.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE && List.of(subscriber.value()).contains(Dist.CLIENT)) {
            GAME_BUS.register(ClientRenderHandler.class);
        }
    }

    public static Block block(String name) {
        // Looks the block up under the coloredlamps namespace, so "red_light" becomes
        // "coloredlamps:red_light". An unknown name gives the map's null.
        return ForgeRegistries.BLOCKS.entries.get("coloredlamps:" + name);
    }

    public static ItemStack item(String name) {
        return new ItemStack(ForgeRegistries.ITEMS.entries.get("coloredlamps:" + name));
    }

    /**
     * Uses the block the way a right-click with the main hand does, with no hit result. A block
     * must already be placed at pos, since m_8055_ gives null there otherwise.
     */
    public static InteractionResult click(Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    public static int light(Level level, BlockPos pos) {
        // Reads the f_61422_ property of the state at pos, which is the value printed as the light
        // level.
        return level.m_8055_(pos).m_61143_(BlockStateProperties.f_61422_);
    }

    public static void main(String[] args) {
        load();
        // A server-side level (false), because the test shows that clicks on a client-side level
        // change nothing.
        Level level = new Level(false);
        BlockPos red = new BlockPos(0, 64, 0), lime = new BlockPos(2, 64, 0), staticRed = new BlockPos(0, 64, 2);
        level.m_7731_(red, block("red_light").defaultState(), 3);
        level.m_7731_(lime, block("lime_light").defaultState(), 3);
        level.m_7731_(staticRed, block("static_red_light").defaultState(), 3);
        level.m_7731_(new BlockPos(2, 64, 2), block("static_lime_light").defaultState(), 3);

        // Each step builds a new player standing at the lamp, so the printed messages hold only
        // that click's output.
        step("Click on the lime lamp", level, lime, true, false, null);
        step("Sneak-click on the red lamp", level, red, true, true, null);
        step("Click on the red lamp with Items.f_42398_", level, red, true, false, Items.f_42398_);
        step("Click on the red lamp with Items.f_42484_", level, red, true, false, Items.f_42484_);
        step("Click on the static red lamp", level, staticRed, true, false, null);
        step("Survival click on the red lamp", level, red, false, false, null);
        for (int i = 0; i < 40; i++) {
            // The time is read before tick, because tick runs the tickers at the current time and
            // only then advances it, so the printed time is the one the lamps used.
            long time = level.m_46467_();
            level.tick();
            System.out.println("Tick " + time + ": red lamp light " + light(level, red) + ", lime lamp light " + light(level, lime));
        }

        // Saves the red lamp's entity to a tag and loads it into a fresh entity that sits in no
        // level, to show its settings survive the round trip.
        CompoundTag tag = level.m_7702_(red).save();
        ColoredLightBlockEntity loaded = new ColoredLightBlockEntity(red, level.m_8055_(red));
        loaded.m_142466_(tag);
        System.out.println("Red lamp saved as " + tag + ", loaded into a fresh entity: " + loaded.getPatternName() + ", brightness "
                + loaded.getBaseBrightness() + ", tick delay " + loaded.getTickDelay());

        for (String name : List.of("red_light", "static_red_light")) {
            List<Component> tooltip = new ArrayList<>();
            // The tooltip lines are appended to the list, which starts empty for each lamp.
            block(name).m_5871_(item(name), level, tooltip, TooltipFlag.NORMAL);
            System.out.println("Tooltip of " + name + ": " + tooltip);
        }

        // The player and level must be set before rendering. Here the player holds a red lamp at
        // (1, 64, 1), among the four lamps placed above.
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new Player(true, false, item("red_light"), EMPTY, new BlockPos(1, 64, 1));
        mc.f_91073_ = level;
        // Every stage is posted, but the test shows outlines come only from AFTER_PARTICLES.
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
            GAME_BUS.post(new RenderLevelStageEvent(stage, new PoseStack()));
        }
        // drawn fills only when the buffer source ends a batch with m_109912_.
        for (LevelRenderer.Outline o : mc.m_91269_().m_110104_().drawn) {
            // Each colour channel is scaled to a byte: a green of 1.0 gives 255, printed FF, and
            // 102/255f gives 102, printed 66.
            System.out.printf("Outline drawn from (%.2f, %.2f, %.2f) to (%.2f, %.2f, %.2f), colour %02X%02X%02X%n", o.x1(), o.y1(), o.z1(),
                    o.x2(), o.y2(), o.z2(), Math.round(o.r() * 255), Math.round(o.g() * 255), Math.round(o.b() * 255));
        }
    }

    private static void step(String what, Level level, BlockPos pos, boolean creative, boolean sneaking, Item held) {
        Player player = new Player(creative, sneaking, new ItemStack(held), EMPTY, pos);
        InteractionResult result = click(level, pos, player);
        System.out.println(what + ": " + result + ", messages " + player.messages + ", light level " + light(level, pos));
    }
}
