/*
 * Holds the per-lamp settings of a ColoredLightBlock and turns them into a light level over time.
 * Pattern, base brightness and tick delay are changed by the block's interaction handler and saved
 * under Pattern, BaseBrightness and TickDelay. Every tickDelay game ticks, tick asks
 * LightPattern.getBrightness for a level and writes it into the block's f_61422_ property.
 */
package com.renvivel.coloredlamps.blocks;

import com.renvivel.coloredlamps.LightPattern;
import com.renvivel.coloredlamps.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ColoredLightBlockEntity extends BlockEntity {
    private LightPattern currentPattern = LightPattern.STEADY;
    private int baseBrightness = 15;
    /**
     * The speed methods and loading keep this in 1..100, so the modulo in tick never divides by
     * zero; a larger value means a slower pattern.
     */
    private int tickDelay = 2; // Default Speed: Normal (2 ticks)

    public void setBaseBrightness(int val) {
        this.baseBrightness = val;
        m_6596_();
    }

    public void incrementSpeed() {
        if (tickDelay < 100) {
            tickDelay++;
            m_6596_();
        } else {
            tickDelay = 1; // Loop back to fastest
            m_6596_();
        }
    }

    public void decrementSpeed() {
        if (tickDelay > 1) {
            tickDelay--;
            m_6596_();
        } else {
            tickDelay = 100; // Loop back to slowest
            m_6596_();
        }
    }

    public ColoredLightBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COLORED_LIGHT_BE.get(), pos, state);
    }

    public void nextPattern() {
        LightPattern[] values = LightPattern.values();
        // Advances to the next LightPattern in declaration order and wraps from CANDLE back to
        // STEADY.
        this.currentPattern = values[(currentPattern.ordinal() + 1) % values.length];
        m_6596_();
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }

    public String getPatternName() {
        return this.currentPattern.name();
    }

    public static void tick(Level level, BlockPos pos, BlockState state, ColoredLightBlockEntity be) {
        if (level.f_46443_) return; // Client side doesn't tick logic

        // Only run the pattern logic every tickDelay ticks
        if (level.m_46467_() % be.tickDelay == 0) {

            // Logic: If base brightness is 0, force light off
            if (be.baseBrightness <= 0) {
                if (state.m_61143_(BlockStateProperties.f_61422_) != 0) {
                    level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61422_, 0), 2);
                }
                return;
            }

            int target = be.currentPattern.getBrightness(level.m_46467_(), be.tickDelay, be.baseBrightness);

            // Only update if brightness actually changed
            if (target != state.m_61143_(BlockStateProperties.f_61422_)) {
                // The state is written only when the target differs, using flag 2, so a steady
                // lamp stops writing once it matches.
                level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61422_, target), 2);
            }
        }
    }

    @Override protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        // The pattern is stored as its ordinal, so the declaration order of LightPattern decides
        // what saved lamps load as.
        nbt.m_128405_("Pattern", currentPattern.ordinal());
        nbt.m_128405_("BaseBrightness", baseBrightness);
        nbt.m_128405_("TickDelay", tickDelay);
    }

    @Override public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // The ordinal is reduced modulo the seven patterns, so a stored 9 loads as index 2,
        // FLICKER_1.
        currentPattern = LightPattern.values()[nbt.m_128451_("Pattern") % LightPattern.values().length];
        // Older saves lack these keys; keep the defaults then
        if (nbt.m_128441_("BaseBrightness")) baseBrightness = nbt.m_128451_("BaseBrightness");
        // The lower bound of 1 keeps the modulo in tick from dividing by zero after a stored 0 or
        // negative delay.
        if (nbt.m_128441_("TickDelay")) tickDelay = Math.max(1, nbt.m_128451_("TickDelay"));
    }
    public int getBaseBrightness() { return baseBrightness; }
    public int getTickDelay() { return tickDelay; }
}
