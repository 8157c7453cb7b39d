/*
 * Block for the dynamic coloured lamp, which draws nothing itself and keeps its settings in a
 * ColoredLightBlockEntity. It has an integer f_61422_ state property that starts at 15.
 * Server-side clicks by a player passing m_7500_ change the block entity's speed, pattern or base
 * brightness. The ticker from m_142354_ runs ColoredLightBlockEntity.tick, which writes the
 * resulting level back into f_61422_, and m_6810_ lets those same-block state changes through
 * without calling super.
 */
package com.renvivel.coloredlamps.blocks;

import com.renvivel.coloredlamps.init.ModBlockEntities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ColoredLightBlock extends BaseEntityBlock {
    public ColoredLightBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state sets f_61422_ to 15, so a freshly placed lamp starts at the top of the
        // 0..15 range that the brightness click cycles through.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61422_, 15));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering f_61422_ here is required for the default state set in the constructor and
        // for every later change of this property.
        builder.m_61104_(BlockStateProperties.f_61422_);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_(); // Full Collision
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Players passing m_7500_ get a shape covering only the middle half of the block, the
        // region ClientRenderHandler outlines; every other context, including non-entity ones,
        // gets the full cube.
        if (context instanceof EntityCollisionContext entContext) {
            if (entContext.m_193113_() instanceof Player player && player.m_7500_()) {
                // Creative Mode: Small Hitbox (0.25 to 0.75)
                return Shapes.m_83048_(0.25D, 0.25D, 0.25D, 0.75D, 0.75D, 0.75D);
            }
        }
        return Shapes.m_83040_(); // Otherwise: Full Hitbox
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Work happens only when f_46443_ is false and the player passes m_7500_. Every other case
        // returns SUCCESS without touching the block entity, whereas StaticLightBlock returns PASS
        // for players failing m_7500_.
        if (!level.f_46443_ && player.m_7500_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof ColoredLightBlockEntity lightBe) {
                // The checks run in a fixed order: the two speed items, then sneaking, then the
                // brightness cycle. Because of this order, sneaking while holding a speed item
                // still changes the speed.
                ItemStack item = player.m_21120_(hand);

                // First speed item -> increment tick delay
                if (item.m_150930_(Items.f_42398_)) {
                    lightBe.incrementSpeed();
                    // The message reports the delay after the change, so at 100 the first speed
                    // item shows 1.
                    player.m_5661_(Component.m_237110_("msg.coloredlamps.speed", lightBe.getTickDelay()), true);
                    return InteractionResult.SUCCESS;
                }
                // Second speed item -> decrement tick delay
                if (item.m_150930_(Items.f_42484_)) {
                    lightBe.decrementSpeed();
                    player.m_5661_(Component.m_237110_("msg.coloredlamps.speed", lightBe.getTickDelay()), true);
                    return InteractionResult.SUCCESS;
                }
                // Sneak -> Change Mode
                if (player.m_6144_()) {
                    lightBe.nextPattern();
                    // The translation key is built from the lower-cased enum name; for example,
                    // FLICKER_1 becomes mode.coloredlamps.flicker_1.
                    player.m_5661_(Component.m_237110_("msg.coloredlamps.mode", Component.m_237115_("mode.coloredlamps." + lightBe.getPatternName().toLowerCase())), true);
                    return InteractionResult.SUCCESS;
                }
                // Normal Click -> Cycle Brightness
                int nextBrightness = (lightBe.getBaseBrightness() + 1) % 16;
                lightBe.setBaseBrightness(nextBrightness);
                player.m_5661_(Component.m_237110_("msg.coloredlamps.brightness", nextBrightness), true);
                return InteractionResult.SUCCESS;
            }
            // PASS is returned only when the block entity at pos is missing or of another type.
            return InteractionResult.PASS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        // The block event is forwarded to the block entity at pos, and the result is false when
        // there is none.
        super.m_8133_(state, level, pos, id, param);
        BlockEntity blockentity = level.m_7702_(pos);
        return blockentity != null && blockentity.m_7531_(id, param);
    }

    // --- TOOLTIPS ---
    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.coloredlamps.how_to_use").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.coloredlamps.brightness_info").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237115_("tooltip.coloredlamps.mode_info").m_130940_(ChatFormatting.YELLOW));
        if (this instanceof ColoredLightBlock) {
            tooltip.add(Component.m_237115_("tooltip.coloredlamps.speed_info").m_130940_(ChatFormatting.GOLD));
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // super runs only when the new state belongs to another block. tick's brightness writes
        // keep the same block, so they skip super and the block entity with its pattern,
        // brightness and delay stays in place.
        if (!state.m_60713_(newState.m_60734_())) {
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed lamp gets its own block entity, starting with STEADY, brightness 15 and
        // delay 2.
        return new ColoredLightBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is built against COLORED_LIGHT_BE through m_152132_, and the cast inside the
        // lambda relies on that type pairing. It is returned for both level sides; tick itself
        // returns early when f_46443_ is set.
        return m_152132_(type, ModBlockEntities.COLORED_LIGHT_BE.get(), (lvl, blockPos, blockState, blockEntity) ->
                ColoredLightBlockEntity.tick(lvl, blockPos, blockState, (ColoredLightBlockEntity) blockEntity));
    }
}
