// Stand-in for Minecraft.
package net.minecraft.world.item;

public enum ItemUseAnimation { NONE, EAT, DRINK, BLOCK, BOW, CROSSBOW }
