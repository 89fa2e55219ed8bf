// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.level.levelgen.structure;

public class Structure {}
