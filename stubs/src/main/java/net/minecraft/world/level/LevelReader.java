// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {}
