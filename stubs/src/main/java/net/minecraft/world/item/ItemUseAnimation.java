// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.item;

public enum ItemUseAnimation { NONE, EAT, DRINK, BLOCK, BOW, CROSSBOW }
