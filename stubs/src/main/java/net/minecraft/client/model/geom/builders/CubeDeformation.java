// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {}
