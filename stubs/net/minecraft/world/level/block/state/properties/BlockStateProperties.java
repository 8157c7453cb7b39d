// Stand-in for the game: the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

public class BlockStateProperties {
    /** A block's light level, 0 to 15. */
    public static final Property<Integer> f_61422_ = new Property<>("level", IntStream.rangeClosed(0, 15).boxed().toList());
}
