/*
 * Registers an item tag provider for the mod's namespace whose tag-adding step adds nothing, so it
 * produces no item tag entries.
 */
package mod.lokotess.adventure.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

public class ModItemTagProvider extends ItemTagsProvider {

    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "adventuretess");
    }

    @Override
    protected void addTags(HolderLookup.Provider lookup) {
    }
}
