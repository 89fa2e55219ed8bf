/*
 * Generates one global loot modifier that adds a warden heart to warden drops. NeoForge applies it
 * on top of the loot table instead of editing the table itself.
 */
package mod.lokotess.adventure.datagen;

import java.util.concurrent.CompletableFuture;

import mod.lokotess.adventure.item.ModItems;
import mod.lokotess.adventure.loot.AddItemStackModifier;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithEnchantedBonusCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModLootModifierProvider extends GlobalLootModifierProvider {

    public ModLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "adventuretess");
    }

    @Override
    protected void start() {
        // Every condition in the array must pass. The chance condition rolls 0.1 without Looting
        // and adds 0.1 per Looting level, so Looting III gives 0.1 + 3 × 0.1 = 0.4. The name
        // becomes the modifier's file name and its entry in the global modifier list.
        this.add("warden_heart_to_warden", new AddItemStackModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(Identifier.withDefaultNamespace("entities/warden")).build(),
                        LootItemRandomChanceWithEnchantedBonusCondition.randomChanceAndLootingBoost(
                                        this.registries, 0.1f, 0.1f)
                                .build()
                },
                new ItemStackTemplate(ModItems.WARDEN_HEART.get())
        ));
    }
}
