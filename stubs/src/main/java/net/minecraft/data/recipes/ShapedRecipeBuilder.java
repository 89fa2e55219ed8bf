// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, String> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result); }

    /**
     * Rows are added unchecked here, while Minecraft throws IllegalArgumentException for a row of
     * differing width.
     */
    public ShapedRecipeBuilder pattern(String row) { rows.add(row); return this; }
    /**
     * A redefined symbol silently overwrites here, while Minecraft throws.
     */
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.put(symbol, itemId(item)); return this; }
    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { key.put(symbol, "#" + tag.location()); return this; }

    @Override
    protected JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.bookCategory);
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, ingredient) -> keyJson.addProperty(symbol.toString(), ingredient));
        json.add("key", keyJson);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        return json;
    }
}
