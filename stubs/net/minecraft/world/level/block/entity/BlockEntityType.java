// Stand-in for the game: a kind of block entity and the blocks it accepts.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final Set<Block> blocks;

    private BlockEntityType(Set<Block> blocks) {
        this.blocks = blocks;
    }

    public boolean accepts(Block block) {
        return blocks.contains(block);
    }

    public static class Builder<T extends BlockEntity> {
        private final Set<Block> blocks;

        private Builder(Set<Block> blocks) {
            this.blocks = blocks;
        }

        /** The level makes block entities through the block's m_142194_, so the factory is not kept. */
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, ? extends T> factory, Block... blocks) {
            return new Builder<>(Set.of(blocks));
        }

        public BlockEntityType<T> m_58966_(Object dataType) {
            return new BlockEntityType<>(blocks);
        }
    }
}
