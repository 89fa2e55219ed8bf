// Stand-in for Minecraft.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, Identifier> ids;
    private final String modId;
    private final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, Identifier> ids, String modId) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.identifier().getPath());
        this.lookupProvider = lookupProvider;
        this.ids = ids;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider lookup);

    protected TagAppender<T> tag(TagKey<T> tag) { return builders.computeIfAbsent(tag, key -> new TagAppender<>()); }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(lookup -> {
            addTags(lookup);
            builders.forEach((tag, appender) -> {
                JsonArray values = new JsonArray();
                appender.values.forEach(value -> values.add(ids.apply(value).toString()));
                JsonObject json = new JsonObject();
                json.add("values", values);
                DataProvider.saveStable(output, json, pathProvider.json(tag.location()));
            });
        });
    }

    /**
     * Only plain element entries can be added here; Minecraft's appender also accepts nested tags
     * and optional entries.
     */
    public static class TagAppender<T> {
        private final List<T> values = new ArrayList<>();

        public TagAppender<T> add(T value) { values.add(value); return this; }
    }
}
