/*
 * Generates client model data: flat sprite models for most items, and blockstate files that map
 * each block's states onto block models referenced by path instead of generated here.
 */
package mod.lokotess.adventure.datagen;

import mod.lokotess.adventure.block.EnderTableBlock;
import mod.lokotess.adventure.block.ModBlocks;
import mod.lokotess.adventure.item.ModItems;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

public class ModModelProvider extends ModelProvider {

    public ModModelProvider(PackOutput output) {
        super(output, "adventuretess");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // Each flat model uses the item's own texture in the item folder as its single layer and
        // gets a matching item definition.
        itemModels.generateFlatItem(ModItems.SPIDER_QUEEN_EYE.get(), ModelTemplates.FLAT_ITEM);

        itemModels.generateFlatItem(ModItems.GOLDEN_EYE.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WARDEN_HEART.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.SCULK_HORN.get(), ModelTemplates.FLAT_ITEM);

        itemModels.generateFlatItem(ModItems.OMINOUS_ORB.get(), ModelTemplates.FLAT_ITEM);

        itemModels.generateFlatItem(ModItems.WATCHFUL_AMBER.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.VOID_PEARL.get(), ModelTemplates.FLAT_ITEM);

        // Writes only the item definition pointing at the item's usual model location. The model
        // file itself is not generated, so it has to exist among the mod's hand-written resources.
        itemModels.declareCustomModelItem(ModItems.ANCIENT_GUARDIAN_EYE.get());

        // HAS_EYE true selects ender_table_filled and false selects ender_table, and each is then
        // rotated by horizontal facing. A table facing east that holds an eye therefore uses the
        // filled model turned 90 degrees.
        blockModels.blockStateOutput.accept(
                MultiVariantGenerator.dispatch(ModBlocks.ENDER_TABLE.get())
                        .with(BlockModelGenerators.createBooleanModelDispatch(
                                EnderTableBlock.HAS_EYE,
                                BlockModelGenerators.plainVariant(Identifier.fromNamespaceAndPath("adventuretess", "block/ender_table_filled")),
                                BlockModelGenerators.plainVariant(Identifier.fromNamespaceAndPath("adventuretess", "block/ender_table")))
                        )
                        .with(BlockModelGenerators.ROTATION_HORIZONTAL_FACING)
        );
        // Every state uses one model that is still rotated by facing, so the relic block must
        // carry a horizontal facing property.
        blockModels.blockStateOutput.accept(
                BlockModelGenerators.createSimpleBlock(
                                ModBlocks.ANCIENT_RELIC.get(),
                                BlockModelGenerators.plainVariant(Identifier.fromNamespaceAndPath("adventuretess", "block/ancient_relic"))
                        )
                        .with(BlockModelGenerators.ROTATION_HORIZONTAL_FACING)
        );

        // The egg renders with one unrotated model in every state.
        blockModels.blockStateOutput.accept(
                BlockModelGenerators.createSimpleBlock(
                        ModBlocks.SPIDER_QUEEN_EGG.get(),
                        BlockModelGenerators.plainVariant(Identifier.fromNamespaceAndPath("adventuretess", "block/spider_queen_egg"))
                )
        );
    }
}
