// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public record EntityEvent(Entity entity, byte id) {}
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    public ServerLevel(ResourceKey<Level> dimension, Difficulty difficulty) { super(dimension, difficulty, false); }
    @Override public ServerLevel getLevel() { return this; }
    @Override public List<ServerPlayer> players() { return getEntitiesOfClass(ServerPlayer.class, new AABB(-3.0E7, -2048, -3.0E7, 3.0E7, 2048, 3.0E7), p -> true); }
    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new SentParticles(particle, x, y, z, count, dx, dy, dz, speed));
        // Returns the requested count; Minecraft returns how many players received the particles.
        return count;
    }
    /**
     * Only recorded in entityEvents; no packet reaches players or the entity.
     */
    @Override public void broadcastEntityEvent(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }

    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
        tickWorld();
        for (Entity e : new ArrayList<>(entities)) {
            Set<ServerPlayer> seen = seenBy.computeIfAbsent(e, k -> new HashSet<>());
            // A plain per-tick distance check, with no chunk or view-distance limit.
            double range = e.getType().clientTrackingRange() * 16.0;
            for (ServerPlayer p : players()) {
                boolean inRange = p != e && p.distanceToSqr(e) <= range * range;
                if (inRange && seen.add(p)) e.startSeenByPlayer(p);
                else if (!inRange && seen.remove(p)) e.stopSeenByPlayer(p);
            }
        }
        seenBy.keySet().removeIf(Entity::isRemoved);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
