// Stand-in for Minecraft.
package net.minecraft.world;

public record DifficultyInstance(Difficulty getDifficulty) {}
