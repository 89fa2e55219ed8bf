// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;

/** Tells a player's client to show, update or hide a boss bar. */
public record ClientboundBossEventPacket(Operation operation, UUID id, float progress) implements Packet<ClientGamePacketListener> {
    public enum Operation { ADD, REMOVE, UPDATE_PROGRESS }
}
