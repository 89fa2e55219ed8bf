// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.data.models;

import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/** Hands out each item's definition (the model it shows) and the item models it generates. */
public class ItemModelGenerators {
    private final BiConsumer<Item, Identifier> itemModelOutput;
    private final BiConsumer<Identifier, JsonObject> modelOutput;

    public ItemModelGenerators(BiConsumer<Item, Identifier> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) { this.itemModelOutput = itemModelOutput; this.modelOutput = modelOutput; }

    /** The model item/<name> drawn from the texture item/<name>. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier location = modelLocation(item);
        itemModelOutput.accept(item, template.create(location, Map.of("layer0", location), modelOutput));
    }

    /** Points the item at item/<name> and generates no model. */
    public void declareCustomModelItem(Item item) { itemModelOutput.accept(item, modelLocation(item)); }

    private static Identifier modelLocation(Item item) { return BuiltInRegistries.ITEM.getKey(item).withPrefix("item/"); }
}
