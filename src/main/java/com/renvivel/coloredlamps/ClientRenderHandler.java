/*
 * Client-only render hook that outlines lamp block entities while the local player holds a lamp.
 * When the held item in either hand is a BlockItem for a ColoredLightBlock or StaticLightBlock,
 * every lamp within 16 blocks gets a small box tinted by its dye colour. initColors fills
 * BLOCK_COLORS from the COLORED_LIGHTS and STATIC_COLORED_LIGHTS maps and must run once those
 * ModBlocks entries can be resolved. onRenderLevel reads colours through getLightColor, which
 * falls back to white for any block not in the map, including every block if initColors never ran.
 */
package com.renvivel.coloredlamps;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.renvivel.coloredlamps.blocks.ColoredLightBlock;
import com.renvivel.coloredlamps.blocks.ColoredLightBlockEntity;
import com.renvivel.coloredlamps.blocks.StaticLightBlock;
import com.renvivel.coloredlamps.blocks.StaticLightBlockEntity;
import com.renvivel.coloredlamps.init.ModBlocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coloredlamps", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientRenderHandler {
    // We store float[] to support hex codes like 66FF66 that DyeColor doesn't provide
    private static final Map<Block, float[]> BLOCK_COLORS = new HashMap<>();

    /**
     * Walks every DyeColor and stores its colour under each lamp block registered for that dye; a
     * dye missing from a ModBlocks map is skipped for that map. The dynamic and static lamp of one
     * dye share the same float[] instance, and calling this again overwrites the same keys.
     */
    public static void initColors() {
        for (DyeColor color : DyeColor.values()) {
            float[] rgb = getColorForDye(color);

            // Map Dynamic Lights
            if (ModBlocks.COLORED_LIGHTS.containsKey(color)) {
                BLOCK_COLORS.put(ModBlocks.COLORED_LIGHTS.get(color).get(), rgb);
            }
            // Map Static Lights
            if (ModBlocks.STATIC_COLORED_LIGHTS.containsKey(color)) {
                BLOCK_COLORS.put(ModBlocks.STATIC_COLORED_LIGHTS.get(color).get(), rgb);
            }
        }
    }

    /**
     * Eight dyes get fixed hex colours from the switch; every other dye falls through to the array
     * returned by the dye's m_41068_().
     */
    private static float[] getColorForDye(DyeColor color) {
        switch (color) {
            case GREEN: return getFloatsFromHex("22FF22");
            case LIME: return getFloatsFromHex("66FF66");
            case LIGHT_GRAY: return getFloatsFromHex("FFFF99");
            case GRAY: return getFloatsFromHex("99FFFF");
            case BLACK: return getFloatsFromHex("7777FF");
            case BLUE: return getFloatsFromHex("4D4DFF");
            case BROWN: return getFloatsFromHex("D2691E");
            case PURPLE: return getFloatsFromHex("A020F0");
            default: return color.m_41068_();
        }
    }

    // Helper: Hex String -> RGB Floats
    private static float[] getFloatsFromHex(String hex) {
        // The string is parsed as base 16, then each byte is split out by shift and mask and
        // scaled to 0..1; for example "FF8000" gives {1.0, about 0.502, 0.0}.
        int color = Integer.parseInt(hex, 16);
        return new float[] {
            ((color >> 16) & 0xFF) / 255.0f,
            ((color >> 8) & 0xFF) / 255.0f,
            (color & 0xFF) / 255.0f
        };
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // This event fires for several stages each frame, so filtering to one stage keeps the
        // boxes from being emitted more than once per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        Minecraft mc = Minecraft.m_91087_();
        // Both the player and the level are used for the hand check and the block scan below, so
        // the method returns early while either is absent.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // Check if player is holding a colored lamp in EITHER hand
        boolean holdingLightMainHand = mc.f_91074_.m_21205_().m_41720_() instanceof BlockItem blockItem &&
                (blockItem.m_40614_() instanceof ColoredLightBlock || blockItem.m_40614_() instanceof StaticLightBlock);

        // The off-hand check mirrors the main-hand one, so a lamp of either class in either hand
        // turns the overlay on.
        boolean holdingLightOffHand = mc.f_91074_.m_21206_().m_41720_() instanceof BlockItem blockItem &&
                (blockItem.m_40614_() instanceof ColoredLightBlock || blockItem.m_40614_() instanceof StaticLightBlock);

        boolean holdingLight = holdingLightMainHand || holdingLightOffHand;

        if (!holdingLight) return;

        // Scan for nearby lights (within 16 blocks)
        BlockPos playerPos = mc.f_91074_.m_20183_();
        PoseStack poseStack = event.getPoseStack();
        // The camera position is read once per frame and subtracted from every block position in
        // the loop.
        Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();
        MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_();
        VertexConsumer lineBuffer = bufferSource.m_6299_(RenderType.m_110504_());

        int radius = 16;
        // The scan covers -16 to +16 on each axis around the player's block position, which is 33
        // × 33 × 33 = 35,937 block entity lookups per frame while a lamp is held.
        for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-radius, -radius, -radius), playerPos.m_7918_(radius, radius, radius))) {
            BlockEntity be = mc.f_91073_.m_7702_(pos);

            // Only the two lamp block entity types get a box, and the colour is looked up from the
            // block at that position rather than from the block entity.
            if (be instanceof ColoredLightBlockEntity || be instanceof StaticLightBlockEntity) {
                // Get Color from block
                float[] colors = getLightColor(mc.f_91073_.m_8055_(pos).m_60734_());

                // Render Box
                poseStack.m_85836_();
                // Translating by block position minus camera position places the box relative to
                // the camera. For example, a lamp at x = 100 seen from camera x = 98.5 is shifted
                // by 1.5, so its box spans 1.75 to 2.25 on that axis.
                poseStack.m_85837_(pos.m_123341_() - cameraPos.f_82479_, pos.m_123342_() - cameraPos.f_82480_, pos.m_123343_() - cameraPos.f_82481_);

                // The box covers the middle half of the block, the same 0.25 to 0.75 region the
                // lamp blocks use as their shape for players passing m_7500_.
                AABB box = new AABB(0.25, 0.25, 0.25, 0.75, 0.75, 0.75);

                // The colour channels come straight from the float[] in the 0..1 range, and alpha
                // is fixed at 1.0.
                LevelRenderer.m_109646_(poseStack, lineBuffer, box, colors[0], colors[1], colors[2], 1.0f);
                // Popping undoes this lamp's translation, so the next lamp starts again from the
                // event's own pose.
                poseStack.m_85849_();
            }
        }

        // This is called once after the loop with the same render type that lineBuffer was
        // obtained for, so all boxes of the frame go through together.
        bufferSource.m_109912_(RenderType.m_110504_());
    }

    /**
     * A block without an entry gets a new white array on each call.
     */
    private static float[] getLightColor(Block block) {
        return BLOCK_COLORS.getOrDefault(block, new float[]{1.0f, 1.0f, 1.0f});
    }
}
