// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) {}
