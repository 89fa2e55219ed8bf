/*
 * Creates the deferred register for the mod's block entity types and the two entries in it, each
 * bound to exactly one block: ender_table_be to ModBlocks.ENDER_TABLE and spider_queen_egg_be to
 * ModBlocks.SPIDER_QUEEN_EGG.
 */
package mod.lokotess.adventure.block.entity;

import mod.lokotess.adventure.block.ModBlocks;
import mod.lokotess.adventure.block.entity.custom.EnderTableBlockEntity;
import mod.lokotess.adventure.block.entity.custom.SpiderQueenEggBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities extends Block {
    public ModBlockEntities(Properties properties) {
        super(properties);
    }


    /**
     * The block suppliers are only called when the register fires, so ModBlocks must be registered
     * before or alongside this register.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "adventuretess");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EnderTableBlockEntity>> ENDER_TABLE_BE =
            BLOCK_ENTITIES.register("ender_table_be", () -> new BlockEntityType<>(
                    EnderTableBlockEntity::new, ModBlocks.ENDER_TABLE.get()));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpiderQueenEggBlockEntity>> SPIDER_QUEEN_EGG_BE =
            BLOCK_ENTITIES.register("spider_queen_egg_be", () -> new BlockEntityType<>(
                    SpiderQueenEggBlockEntity::new, ModBlocks.SPIDER_QUEEN_EGG.get()));

    /**
     * Must be called with the mod event bus during construction; until then the holders above
     * cannot be resolved.
     */
    public static void register(IEventBus eventBus){
        BLOCK_ENTITIES.register(eventBus);
    }
}
