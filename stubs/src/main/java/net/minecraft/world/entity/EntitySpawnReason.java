// Stand-in for Minecraft.
package net.minecraft.world.entity;

/**
 * Holds only some of the game's spawn reasons.
 */
public enum EntitySpawnReason { NATURAL, TRIGGERED, MOB_SUMMONED, EVENT, SPAWN_ITEM_USE, COMMAND, LOAD }
