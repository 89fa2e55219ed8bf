// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }
