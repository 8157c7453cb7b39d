// Stand-in for the game: a block state property and the values it may take.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
