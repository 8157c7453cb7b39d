// Stand-in for the game: what using a block gave.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS }
