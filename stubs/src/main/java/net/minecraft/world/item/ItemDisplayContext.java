// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.item;

public enum ItemDisplayContext { NONE, THIRD_PERSON_RIGHT_HAND, GROUND }
