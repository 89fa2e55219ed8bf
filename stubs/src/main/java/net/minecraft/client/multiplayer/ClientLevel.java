// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, Difficulty difficulty) { super(dimension, difficulty, true); }
    /**
     * Searches a fixed box here; Minecraft's keeps a player list.
     */
    @Override public List<Player> players() { return getEntitiesOfClass(Player.class, new AABB(-3.0E7, -2048, -3.0E7, 3.0E7, 2048, 3.0E7), p -> true); }
    @Override public void tick() { tickWorld(); }
}
