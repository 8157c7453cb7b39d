// Stand-in for the game: something in the world.
package net.minecraft.world.entity;

public class Entity {
}
