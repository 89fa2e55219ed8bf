// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;

public enum PathType { OPEN, WALKABLE, WATER, LAVA, FIRE, DANGER_FIRE, DAMAGE_FIRE }
