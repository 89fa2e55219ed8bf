/*
 * Builds server worlds for the tests and acts on them. level loads the mod as a dedicated server
 * and lays a 49 by 49 stone floor at y 63, from -24 to 24 on both axes. player and spawn add
 * entities to that world, tick advances it, and all and bossBars read it back.
 */
package mod.lokotess.adventure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import standin.Launcher;

/** A server world as a run sets one up: the mod loaded, a stone floor at y 63, players and mobs added. */
public final class TestWorld {
    public static ServerLevel level(ResourceKey<Level> dimension, Difficulty difficulty) {
        Launcher.load(Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel(dimension, difficulty);
        // Flag 3 updates neighbours and sends the change to clients, as a normal block placement
        // does.
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
        return level;
    }

    public static ServerLevel level(Difficulty difficulty) {
        return level(Level.OVERWORLD, difficulty);
    }

    public static ServerPlayer player(ServerLevel level, double x, double z) {
        ServerPlayer player = new ServerPlayer(level);
        // y 64 is the top of the floor at y 63, so the player stands on the stone.
        player.setPos(x, 64, z);
        level.addFreshEntity(player);
        return player;
    }

    /** A player with 1000 health who is not pushed by hits, so a mob's blows can be counted. */
    public static ServerPlayer sturdyPlayer(ServerLevel level, double x, double z) {
        ServerPlayer player = player(level, x, z);
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
        player.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(1);
        player.setHealth(1000);
        return player;
    }

    public static <T extends Entity> List<T> all(Level level, Class<T> type) {
        // The box reaches 200 blocks out on each side and spans y -64 to 320, so entities that
        // drift or are knocked away from the origin are still found.
        return level.getEntitiesOfClass(type, new AABB(-200, -64, -200, 200, 320, 200));
    }

    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        // setPos comes before addFreshEntity, so the entity enters the world at its place rather
        // than at the origin.
        T entity = type.create(level, EntitySpawnReason.COMMAND);
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    /** The boss bars the player's client shows, by id, with their progress, from the packets sent to it. */
    public static Map<UUID, Float> bossBars(ServerPlayer player) {
        Map<UUID, Float> bars = new HashMap<>();
        // Packets are replayed in the order they were sent. A REMOVE drops the bar, and any other
        // operation records its progress. For example, an add at 1.0 followed by an update at 0.5
        // leaves 0.5.
        for (Packet<?> packet : player.connection.sent) {
            if (packet instanceof ClientboundBossEventPacket boss && boss.operation() == ClientboundBossEventPacket.Operation.REMOVE) bars.remove(boss.id());
            else if (packet instanceof ClientboundBossEventPacket boss) bars.put(boss.id(), boss.progress());
        }
        return bars;
    }

    public static void tick(Level level, int ticks) {
        // Each pass runs one full world tick, so tick(level, 160) advances eight seconds at 20
        // ticks a second.
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
