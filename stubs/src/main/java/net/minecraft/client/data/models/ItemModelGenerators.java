// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    /**
     * Items map to a model id; Minecraft's item model output takes unbaked item models.
     */
    private final BiConsumer<Item, Identifier> itemModelOutput;
    private final BiConsumer<Identifier, JsonObject> modelOutput;

    public ItemModelGenerators(BiConsumer<Item, Identifier> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) { this.itemModelOutput = itemModelOutput; this.modelOutput = modelOutput; }

    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier location = modelLocation(item);
        itemModelOutput.accept(item, template.create(location, Map.of("layer0", location), modelOutput));
    }

    public void declareCustomModelItem(Item item) { itemModelOutput.accept(item, modelLocation(item)); }

    private static Identifier modelLocation(Item item) { return BuiltInRegistries.ITEM.getKey(item).withPrefix("item/"); }
}
