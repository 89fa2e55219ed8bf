// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.item;

public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
