// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    /**
     * Only these two condition types decode here, while Minecraft looks types up in a registry.
     */
    Map<Identifier, MapCodec<? extends LootItemCondition>> TYPES = Map.of(
            LootItemRandomChanceWithEnchantedBonusCondition.TYPE, LootItemRandomChanceWithEnchantedBonusCondition.CODEC,
            LootTableIdCondition.TYPE, LootTableIdCondition.CODEC);
    Codec<LootItemCondition> DIRECT_CODEC = Codec.STRING.xmap(Identifier::parse, Identifier::toString).dispatch("condition", LootItemCondition::getType, TYPES::get);

    Identifier getType();

    interface Builder {
        LootItemCondition build();
    }
}
