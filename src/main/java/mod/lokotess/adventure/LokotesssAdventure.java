package mod.lokotess.adventure;

import mod.lokotess.adventure.block.ModBlocks;
import mod.lokotess.adventure.block.entity.ModBlockEntities;
import mod.lokotess.adventure.block.entity.custom.EnderTableBlockEntity;
import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.custom.AncientGuardian;
import mod.lokotess.adventure.entity.custom.BeastPiglin;
import mod.lokotess.adventure.entity.custom.Blastling;
import mod.lokotess.adventure.entity.custom.Endersent;
import mod.lokotess.adventure.entity.custom.Snareling;
import mod.lokotess.adventure.entity.custom.SpiderQueen;
import mod.lokotess.adventure.entity.custom.Watchling;
import mod.lokotess.adventure.item.ModItems;
import mod.lokotess.adventure.loot.ModLootModifiers;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.screen.ModMenuTypes;
import mod.lokotess.adventure.sound.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * The common entry point. The loader constructs it on both sides and hands in the mod's own event
 * bus, to which every deferred register and registration listener is attached.
 */
@Mod("adventuretess")
public class LokotesssAdventure {

    public LokotesssAdventure(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        ModParticles.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModLootModifiers.register(modEventBus);

        modEventBus.addListener(this::registerAttributes);
        modEventBus.addListener(this::registerCapabilities);
    }

    /**
     * Every living entity type needs its attributes here, or spawning it fails.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.SPIDER_QUEEN.get(), SpiderQueen.createAttributes().build());
        event.put(ModEntities.ANCIENT_GUARDIAN.get(), AncientGuardian.createAttributes().build());
        event.put(ModEntities.BEAST_PIGLIN.get(), BeastPiglin.createAttributes().build());
        event.put(ModEntities.ENDERSENT.get(), Endersent.createAttributes().build());
        event.put(ModEntities.BLASTLING.get(), Blastling.createAttributes().build());
        event.put(ModEntities.SNARELING.get(), Snareling.createAttributes().build());
        event.put(ModEntities.WATCHLING.get(), Watchling.createAttributes().build());
    }

    /**
     * Lets hoppers and pipes reach the Ender Table through the side-aware handler its block entity
     * hands out.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.Item.BLOCK, ModBlockEntities.ENDER_TABLE_BE.get(), EnderTableBlockEntity::getItemHandler);
    }
}
