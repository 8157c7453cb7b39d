// Stand-in for the game: the base of blocks, holding their properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    /** Nothing in the stand-in reads a block's properties, so they keep no values. */
    public static class Properties {
        public static Properties m_60926_(Block block) {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_246721_() {
            return this;
        }
    }
}
