// Stand-in for the game: data kept at a block's position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockState state;
    /** Set by the level that holds it. */
    public Level f_58857_;
    protected final BlockPos f_58858_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.state = state;
    }

    public BlockEntityType<?> type() {
        return type;
    }

    public BlockState m_58900_() {
        return f_58857_ != null ? f_58857_.m_8055_(f_58858_) : state;
    }

    public void m_6596_() {
        // The stand-in world is not written to disk, so there is no chunk to mark for saving.
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public void m_142466_(CompoundTag tag) {
    }

    public boolean m_7531_(int id, int param) {
        return false;
    }

    /** What the host writes to disk for this block entity. */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
