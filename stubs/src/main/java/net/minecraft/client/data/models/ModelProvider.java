// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput.PathProvider blockStatePathProvider;
    private final PackOutput.PathProvider itemInfoPathProvider;
    private final PackOutput.PathProvider modelPathProvider;
    private final String modId;

    public ModelProvider(PackOutput output, String modId) {
        this.blockStatePathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.itemInfoPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        this.modelPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modId = modId;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        List<MultiVariantGenerator> blockStates = new ArrayList<>();
        Map<Item, Identifier> itemModels = new LinkedHashMap<>();
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        registerModels(new BlockModelGenerators(blockStates::add), new ItemModelGenerators(itemModels::put, models::put));
        // Block items in this namespace that have no item model fall back to block/ plus the
        // block's id, as in Minecraft; unlike Minecraft, blocks left without a block state and
        // items left without a model are not reported as errors.
        BuiltInRegistries.ITEM.entrySet().forEach(entry -> {
            if (entry.getKey().getNamespace().equals(modId) && entry.getValue() instanceof BlockItem blockItem && !itemModels.containsKey(blockItem))
                itemModels.put(blockItem, BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()).withPrefix("block/"));
        });
        blockStates.forEach(blockState -> DataProvider.saveStable(output, blockState.serialize(), blockStatePathProvider.json(BuiltInRegistries.BLOCK.getKey(blockState.block()))));
        itemModels.forEach((item, model) -> {
            JsonObject modelJson = new JsonObject();
            modelJson.addProperty("type", "minecraft:model");
            modelJson.addProperty("model", model.toString());
            JsonObject json = new JsonObject();
            json.add("model", modelJson);
            DataProvider.saveStable(output, json, itemInfoPathProvider.json(BuiltInRegistries.ITEM.getKey(item)));
        });
        models.forEach((id, json) -> DataProvider.saveStable(output, json, modelPathProvider.json(id)));
        return CompletableFuture.completedFuture(null);
    }
}
