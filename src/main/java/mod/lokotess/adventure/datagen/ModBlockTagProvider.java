/*
 * Writes block tag files for the mod's namespace, adding its blocks to vanilla tool tags so that
 * the matching tool breaks them at full speed.
 */
package mod.lokotess.adventure.datagen;

import java.util.concurrent.CompletableFuture;

import mod.lokotess.adventure.block.ModBlocks;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlockTagProvider extends BlockTagsProvider {

    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "adventuretess");
    }

    @Override
    protected void addTags(HolderLookup.Provider lookup) {
        // The get calls resolve registered block holders, so this must run after block
        // registration has completed.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.ENDER_TABLE.get())
                .add(ModBlocks.ANCIENT_RELIC.get());

        this.tag(BlockTags.SWORD_EFFICIENT)
                .add(ModBlocks.SPIDER_QUEEN_EGG.get());
    }
}
