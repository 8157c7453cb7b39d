// Stand-in for the game: a block that has a block entity.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike the game's BaseEntityBlock, this stub keeps Block's MODEL render shape instead of
 * INVISIBLE, and does not pass m_8133_ events on to the block entity.
 */
public abstract class BaseEntityBlock extends Block {
    protected BaseEntityBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    public abstract BlockEntity m_142194_(BlockPos pos, BlockState state);

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return null;
    }

    /** The ticker, only when the type asked for is the expected one. */
    @Nullable
    @SuppressWarnings("unchecked")
    protected static <T extends BlockEntity> BlockEntityTicker<T> m_152132_(BlockEntityType<T> given, BlockEntityType<?> expected, BlockEntityTicker<? super T> ticker) {
        return given == expected ? (BlockEntityTicker<T>) ticker : null;
    }
}
