// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result); }

    public ShapelessRecipeBuilder requires(ItemLike item) { ingredients.add(itemId(item)); return this; }

    @Override
    protected JsonObject serializeToJson() {
        // No result entry is written, unlike Minecraft's shapeless recipe JSON.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.bookCategory);
        json.add("ingredients", ingredients);
        return json;
    }
}
