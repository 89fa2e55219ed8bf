// Stand-in for Minecraft.
package net.minecraft.data.advancements;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<AdvancementSubProvider> subProviders;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // A repeated advancement id is silently written over here, unlike Minecraft, whose
        // provider throws IllegalStateException.
        return registries.thenAccept(lookup -> subProviders.forEach(sub -> sub.generate(lookup,
                holder -> DataProvider.saveStable(output, holder.value().serializeToJson(), pathProvider.json(holder.id())))));
    }
}
