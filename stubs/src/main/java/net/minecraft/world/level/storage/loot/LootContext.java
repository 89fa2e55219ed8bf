// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

/** The loot table being rolled, its random source, and the looting level of the killer's weapon. */
public record LootContext(Identifier getQueryLootTable, RandomSource getRandom, int lootingLevel) {}
