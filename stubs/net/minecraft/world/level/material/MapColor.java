// Stand-in for the game: the colour a block shows on maps.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor();
}
