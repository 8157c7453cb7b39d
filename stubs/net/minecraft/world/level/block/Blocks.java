// Stand-in for the game: the one plain block whose properties the lamps copy.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_152480_ = new Block(new BlockBehaviour.Properties());
}
