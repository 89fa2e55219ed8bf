// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceWithEnchantedBonusCondition(float unenchantedChance, float enchantedBase, float perLevelAboveFirst) implements LootItemCondition {
    public static final Identifier TYPE = Identifier.withDefaultNamespace("random_chance_with_enchanted_bonus");
    /**
     * Always writes the looting enchantment and ignores it when reading; Minecraft stores
     * whichever enchantment the condition names.
     */
    public static final MapCodec<LootItemRandomChanceWithEnchantedBonusCondition> CODEC = MapCodec.of((condition, json) -> {
        JsonObject enchanted = new JsonObject();
        enchanted.addProperty("type", "minecraft:linear");
        enchanted.addProperty("base", condition.enchantedBase());
        enchanted.addProperty("per_level_above_first", condition.perLevelAboveFirst());
        json.addProperty("unenchanted_chance", condition.unenchantedChance());
        json.add("enchanted_chance", enchanted);
        json.addProperty("enchantment", "minecraft:looting");
    }, json -> {
        JsonObject enchanted = json.getAsJsonObject("enchanted_chance");
        return new LootItemRandomChanceWithEnchantedBonusCondition(json.get("unenchanted_chance").getAsFloat(), enchanted.get("base").getAsFloat(), enchanted.get("per_level_above_first").getAsFloat());
    });

    /**
     * Ignores registries, which Minecraft uses to look up looting.
     */
    public static LootItemCondition.Builder randomChanceAndLootingBoost(HolderLookup.Provider registries, float chance, float perLevel) {
        return () -> new LootItemRandomChanceWithEnchantedBonusCondition(chance, chance + perLevel, perLevel);
    }

    @Override public Identifier getType() { return TYPE; }

    @Override
    public boolean test(LootContext context) {
        int level = context.lootingLevel();
        return context.getRandom().nextFloat() < (level > 0 ? enchantedBase + perLevelAboveFirst * (level - 1) : unenchantedChance);
    }
}
