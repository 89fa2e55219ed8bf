// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final RecipeOutput output;
    private final HolderLookup.RegistryLookup<Item> items;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; this.items = registries.lookupOrThrow(Registries.ITEM); }

    protected abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
    protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result); }
    protected static String getHasName(ItemLike item) { return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }
    protected Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, item)); }

    public abstract static class Runner implements DataProvider {
        private final PackOutput.PathProvider recipePathProvider;
        private final PackOutput.PathProvider advancementPathProvider;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            this.recipePathProvider = packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
            this.advancementPathProvider = packOutput.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
            this.registries = registries;
        }

        public abstract String getName();

        @Override
        public CompletableFuture<?> run(CachedOutput output) {
            // Recipes with the same id overwrite each other here, unlike Minecraft, whose runner
            // throws IllegalStateException on a duplicate recipe id; each file is also written at
            // once rather than gathered as futures.
            return registries.thenAccept(lookup -> createRecipeProvider(lookup, (id, recipe, advancement) -> {
                DataProvider.saveStable(output, recipe, recipePathProvider.json(id));
                DataProvider.saveStable(output, advancement.value().serializeToJson(), advancementPathProvider.json(advancement.id()));
            }).buildRecipes());
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
    }
}
