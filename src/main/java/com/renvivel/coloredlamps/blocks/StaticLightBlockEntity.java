/*
 * Stores one brightness value for a static lamp and saves it under BaseBrightness.
 * StaticLightBlock sets this value together with the block's f_61422_ property on each click.
 */
package com.renvivel.coloredlamps.blocks;

import com.renvivel.coloredlamps.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StaticLightBlockEntity extends BlockEntity {
    private int baseBrightness = 15;

    public StaticLightBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STATIC_LIGHT_BE.get(), pos, state);
    }

    public void setBaseBrightness(int val) {
        this.baseBrightness = val;
        m_6596_(); // Mark changed so it gets saved
    }

    public int getBaseBrightness() { return baseBrightness; }

    @Override protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128405_("BaseBrightness", baseBrightness);
    }

    @Override public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // The value is read without first checking that the key exists, unlike the loader in
        // ColoredLightBlockEntity.
        baseBrightness = nbt.m_128451_("BaseBrightness");
    }
}
