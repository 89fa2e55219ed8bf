// Stand-in for NeoForge.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(Identifier targetLootTableId) implements LootItemCondition {
    public static final Identifier TYPE = Identifier.fromNamespaceAndPath("neoforge", "loot_table_id");
    public static final MapCodec<LootTableIdCondition> CODEC = MapCodec.of((condition, json) -> json.addProperty("loot_table_id", condition.targetLootTableId().toString()),
            json -> new LootTableIdCondition(Identifier.parse(json.get("loot_table_id").getAsString())));

    @Override public Identifier getType() { return TYPE; }
    @Override public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueryLootTable()); }

    public static class Builder implements LootItemCondition.Builder {
        private final Identifier targetLootTableId;

        public Builder(Identifier targetLootTableId) { this.targetLootTableId = targetLootTableId; }
        @Override public LootItemCondition build() { return new LootTableIdCondition(targetLootTableId); }
    }
}
