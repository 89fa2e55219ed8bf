// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
