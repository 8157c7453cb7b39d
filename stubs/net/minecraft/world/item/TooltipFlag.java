// Stand-in for the game: how much detail a tooltip shows.
package net.minecraft.world.item;

public enum TooltipFlag { NORMAL }
