// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
