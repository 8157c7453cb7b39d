// Stand-in for the game: a world of block states and block entities by position, ticked by the host.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private long gameTime;

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** The state at a position, or null where nothing was placed. */
    @Nullable
    public BlockState m_8055_(BlockPos pos) {
        return states.get(pos);
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = states.put(pos, state);
        if (old != null) old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            if (blockEntity != null && blockEntity.type().accepts(state.m_60734_())) {
                blockEntity.f_58857_ = this;
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // No client is connected to the stand-in world, so there is no one to send the update to.
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    /** Runs each block entity's ticker at the current game time, then advances the time one tick. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockPos pos : List.copyOf(blockEntities.keySet())) {
            BlockEntity blockEntity = blockEntities.get(pos);
            BlockState state = states.get(pos);
            if (blockEntity != null && state.m_60734_() instanceof BaseEntityBlock block) {
                BlockEntityTicker ticker = block.m_142354_(this, state, blockEntity.type());
                if (ticker != null) ticker.tick(this, pos, state, blockEntity);
            }
        }
        gameTime++;
    }
}
