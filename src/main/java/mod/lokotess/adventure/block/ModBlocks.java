package mod.lokotess.adventure.block;

import java.util.function.Function;

import mod.lokotess.adventure.block.entity.custom.SpiderQueenEggBlock;
import mod.lokotess.adventure.item.ModItems;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("adventuretess");

    /**
     * Needs a pickaxe to drop, as ModBlockTagProvider puts it under mineable/pickaxe.
     */
    public static final DeferredBlock<Block> ENDER_TABLE = registerBlock("ender_table",
            EnderTableBlock::new, BlockBehaviour.Properties.of().strength(3.5f).requiresCorrectToolForDrops().noOcclusion());

    public static final DeferredBlock<Block> ANCIENT_RELIC = registerBlock("ancient_relic",
            AncientRelicBlock::new, BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops().noOcclusion());

    /**
     * Soft like a cobweb; swords break it faster through the sword_efficient tag.
     */
    public static final DeferredBlock<Block> SPIDER_QUEEN_EGG = registerBlock("spider_queen_egg",
            SpiderQueenEggBlock::new, BlockBehaviour.Properties.of().strength(0.5f).noOcclusion());

    /**
     * Registers the block and an item of the same name that places it.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> block, BlockBehaviour.Properties properties) {
        DeferredBlock<T> toReturn = BLOCKS.registerBlock(name, block, () -> properties);
        ModItems.ITEMS.registerSimpleBlockItem(name, toReturn);
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
