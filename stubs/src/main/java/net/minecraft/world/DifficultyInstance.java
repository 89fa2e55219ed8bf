// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world;

public record DifficultyInstance(Difficulty getDifficulty) {}
