// Stand-in for the game: a box shape within a block, equal to another of the same bounds.
package net.minecraft.world.phys.shapes;

import java.util.Arrays;

public final class VoxelShape {
    private final double[] bounds;

    VoxelShape(double... bounds) {
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VoxelShape s && Arrays.equals(s.bounds, bounds);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bounds);
    }

    @Override
    public String toString() {
        return Arrays.toString(bounds);
    }
}
