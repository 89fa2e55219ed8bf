// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;

/**
 * Carries only id and progress.
 */
public record ClientboundBossEventPacket(Operation operation, UUID id, float progress) implements Packet<ClientGamePacketListener> {
    public enum Operation { ADD, REMOVE, UPDATE_PROGRESS }
}
