// Stand-in for the game: a box between two corners.
package net.minecraft.world.phys;

public record AABB(double x1, double y1, double z1, double x2, double y2, double z2) {}
