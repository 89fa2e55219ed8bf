// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket.Operation;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { super(id, name, color, overlay); }
    /**
     * Sends the add packet with no visibility check; Minecraft skips it for hidden bars.
     */
    public void addPlayer(ServerPlayer player) { if (players.add(player)) send(player, Operation.ADD); }
    public void removePlayer(ServerPlayer player) { if (players.remove(player)) send(player, Operation.REMOVE); }
    @Override public void setProgress(float progress) { if (progress != this.progress) { super.setProgress(progress); players.forEach(p -> send(p, Operation.UPDATE_PROGRESS)); } }
    private void send(ServerPlayer player, Operation operation) { player.connection.send(new ClientboundBossEventPacket(operation, getId(), progress)); }
}
