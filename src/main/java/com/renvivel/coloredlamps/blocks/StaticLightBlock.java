/*
 * Block for the static lamp, which is invisible, always collides as a full cube and has no ticker.
 * Its integer f_61422_ state property starts at 15, and a StaticLightBlockEntity holds a copy of
 * the brightness. A server-side click by a player passing m_7500_ steps f_61422_ by one and writes
 * the new value to both the state and the block entity. The level set by a click stays until the
 * next click.
 */
package com.renvivel.coloredlamps.blocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StaticLightBlock extends BaseEntityBlock {
    public StaticLightBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Placement starts at 15, the top of the 0..15 cycle that the click handler steps through.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BlockStateProperties.f_61422_, 15));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61422_);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Client-side: Tell vanilla we succeeded so it doesn't try to place the item
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Creative-only logic inside
        if (!player.m_7500_()) {
            return InteractionResult.PASS; // In survival, do nothing (allows placing a new light block ON it)
        }

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof StaticLightBlockEntity lightBe) {
            // The next level comes from the state property, not the block entity's stored value:
            // 15 becomes 0 and 0 becomes 1.
            int currentLevel = state.m_61143_(BlockStateProperties.f_61422_);
            int nextBrightness = (currentLevel + 1) % 16;

            // Update logic
            lightBe.setBaseBrightness(nextBrightness);
            // Flag 3 = Notify clients (Visual update)
            level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61422_, nextBrightness), 3);

            player.m_5661_(Component.m_237110_("msg.coloredlamps.brightness", nextBrightness), true);
        }
        // SUCCESS is also returned when the block entity at pos is missing or of another type, so
        // a click from a player passing m_7500_ is consumed either way.
        return InteractionResult.SUCCESS; // Consume interaction, do NOT place item
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Light level changes on the same block keep the block entity and its saved copy.
        if (!state.m_60713_(newState.m_60734_())) {
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed lamp gets a block entity whose base brightness starts at 15.
        return new StaticLightBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Collision stays a full cube even where the selection shape shrinks.
        return Shapes.m_83040_(); // Always solid collision
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.coloredlamps.how_to_use").m_130940_(ChatFormatting.GRAY));
        // Only two tooltip lines are added, since this lamp has no pattern or speed settings.
        tooltip.add(Component.m_237115_("tooltip.coloredlamps.brightness_info").m_130940_(ChatFormatting.AQUA));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Handle hitbox shrinking if needed for creative mode selection
        if (context instanceof EntityCollisionContext entContext) {
            // Players passing m_7500_ get the middle half of the block, the region
            // ClientRenderHandler outlines; any other context gets the full cube.
            if (entContext.m_193113_() instanceof Player player && player.m_7500_()) {
                return Shapes.m_83048_(0.25D, 0.25D, 0.25D, 0.75D, 0.75D, 0.75D);
            }
        }
        return Shapes.m_83040_();
    }
}
