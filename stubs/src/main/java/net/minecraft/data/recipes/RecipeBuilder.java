// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    private final ItemStackTemplate result;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemLike result) { this.category = category; this.result = new ItemStackTemplate(result.asItem()); }

    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }

    protected abstract JsonObject serializeToJson();

    protected static String itemId(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }

    /**
     * Unlike Minecraft, which throws IllegalStateException when a recipe has no unlockedBy
     * criterion, saving here never checks for one.
     */
    public void save(RecipeOutput output) {
        Identifier id = BuiltInRegistries.ITEM.getKey(result.item());
        JsonObject recipe = serializeToJson();
        recipe.add("result", ItemStackTemplate.CODEC.encode(result));
        Advancement.Builder advancement = Advancement.Builder.recipeAdvancement(id).parent(Identifier.withDefaultNamespace("recipes/root"))
                .addCriterion("has_the_recipe", new Criterion<>(Identifier.withDefaultNamespace("recipe_unlocked"), () -> {
                    JsonObject conditions = new JsonObject();
                    conditions.addProperty("recipe", id.toString());
                    return conditions;
                }));
        criteria.forEach(advancement::addCriterion);
        output.accept(id, recipe, advancement.build(id.withPrefix("recipes/" + category.getFolderName() + "/")));
    }
}
