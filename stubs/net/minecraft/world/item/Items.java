// Stand-in for the game: the two plain items the lamp reads as speed items.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42398_ = new Item(new Item.Properties());
    public static final Item f_42484_ = new Item(new Item.Properties());
}
