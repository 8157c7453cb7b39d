// Stand-in for the game: where a click hit a block.
package net.minecraft.world.phys;

public class BlockHitResult {
}
