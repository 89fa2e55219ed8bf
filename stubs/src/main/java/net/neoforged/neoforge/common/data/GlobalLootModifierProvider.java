// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();
    protected HolderLookup.Provider registries;

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
        this.registriesFuture = registries;
        this.modid = modid;
    }

    protected abstract void start();

    protected void add(String modifier, IGlobalLootModifier instance) { toSerialize.put(modifier, instance); }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registriesFuture.thenAccept(lookup -> {
            this.registries = lookup;
            start();
            JsonArray entries = new JsonArray();
            toSerialize.forEach((name, modifier) -> {
                Identifier id = Identifier.fromNamespaceAndPath(modid, name);
                entries.add(id.toString());
                DataProvider.saveStable(output, IGlobalLootModifier.DIRECT_CODEC.encode(modifier), pathProvider.json(id));
            });
            JsonObject list = new JsonObject();
            list.addProperty("replace", false);
            list.add("entries", entries);
            DataProvider.saveStable(output, list, pathProvider.json(Identifier.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
        });
    }

}
