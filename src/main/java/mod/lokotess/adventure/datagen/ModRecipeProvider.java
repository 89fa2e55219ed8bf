/*
 * Generates three crafting recipes, two shaped and one shapeless. The nested Runner is what the
 * data generator registers. Once registries resolve, it creates this provider with them and the
 * output sink, and buildRecipes writes through that sink.
 */
package mod.lokotess.adventure.datagen;

import java.util.concurrent.CompletableFuture;

import mod.lokotess.adventure.block.ModBlocks;
import mod.lokotess.adventure.item.ModItems;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends RecipeProvider {

    public ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    @Override
    protected void buildRecipes() {
        // Each letter maps to one ingredient, so the void pearl needs nine different items in
        // fixed places with an ender pearl in the centre. No recipe name is given, so the recipe
        // id comes from the result item.
        shaped(RecipeCategory.MISC, ModItems.VOID_PEARL)
                .pattern("GNS")
                .pattern("OPT")
                .pattern("CWA")
                .define('G', ModItems.GOLDEN_EYE)
                .define('N', Items.NETHER_STAR)
                .define('S', ModItems.SPIDER_QUEEN_EYE)
                .define('O', ModItems.OMINOUS_ORB)
                .define('P', Items.ENDER_PEARL)
                .define('T', Items.TOTEM_OF_UNDYING)
                .define('C', ModItems.WATCHFUL_AMBER)
                .define('W', ModItems.WARDEN_HEART)
                .define('A', ModItems.ANCIENT_GUARDIAN_EYE)
                .unlockedBy(getHasName(Items.ENDER_PEARL), has(Items.ENDER_PEARL))
                .save(output);

        // ItemTags.PLANKS lets any plank type fill the top row, giving three planks, five obsidian
        // and the void pearl in the middle.
        shaped(RecipeCategory.MISC, ModBlocks.ENDER_TABLE)
                .pattern("WWW")
                .pattern("OVO")
                .pattern("OOO")
                .define('W', ItemTags.PLANKS)
                .define('V', ModItems.VOID_PEARL)
                .define('O', Items.OBSIDIAN)
                .unlockedBy(getHasName(ModItems.VOID_PEARL), has(ModItems.VOID_PEARL))
                .save(output);

        // Shapeless, so the warden heart and the goat horn can sit in any two slots.
        shapeless(RecipeCategory.COMBAT, ModItems.SCULK_HORN)
                .requires(ModItems.WARDEN_HEART)
                .requires(Items.GOAT_HORN)
                .unlockedBy(getHasName(ModItems.WARDEN_HEART), has(ModItems.WARDEN_HEART))
                .save(output);
    }

    /**
     * Supplies the registries and output that the recipe provider's constructor needs, because the
     * provider cannot be built before the lookups resolve.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            super(packOutput, registries);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput recipeOutput) {
            return new ModRecipeProvider(registries, recipeOutput);
        }

        @Override
        public String getName() {
            // Label shown for this provider in the data generator's output.
            return "Makerly's Adventure Recipes";
        }
    }
}
