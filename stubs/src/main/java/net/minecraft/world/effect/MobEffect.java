// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.effect;

public record MobEffect(String name) {}
