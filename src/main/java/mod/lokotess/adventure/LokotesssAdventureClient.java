/*
 * Client-only setup for the adventuretess mod: it wires the mod's entities, menus and particles to
 * the code that draws them on screen. The constructor exposes a configuration screen. Four static
 * handlers, each found through the class-level event subscription, then fill the client
 * registries: entity renderer factories, baked model layer definitions, the Ender Table menu
 * screen and particle sprite providers. Every entity given a custom renderer here also gets a
 * layer definition in registerLayers under a matching ModModelLayerLocation key.
 */
package mod.lokotess.adventure;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.client.AncientGuardianClient.AncientGuardianModel;
import mod.lokotess.adventure.entity.client.AncientGuardianClient.AncientGuardianRenderer;
import mod.lokotess.adventure.entity.client.BeastPiglinClient.BeastPiglinModel;
import mod.lokotess.adventure.entity.client.BeastPiglinClient.BeastPiglinRenderer;
import mod.lokotess.adventure.entity.client.BiomineClient.BiomineModel;
import mod.lokotess.adventure.entity.client.BiomineClient.BiomineRenderer;
import mod.lokotess.adventure.entity.client.BlastlingClient.BlastlingModel;
import mod.lokotess.adventure.entity.client.BlastlingClient.BlastlingProjectileModel;
import mod.lokotess.adventure.entity.client.BlastlingClient.BlastlingProjectileRenderer;
import mod.lokotess.adventure.entity.client.BlastlingClient.BlastlingRenderer;
import mod.lokotess.adventure.entity.client.EndersentClient.EndersentModel;
import mod.lokotess.adventure.entity.client.EndersentClient.EndersentRenderer;
import mod.lokotess.adventure.entity.client.ModModelLayerLocation;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingGoopModel;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingGoopRenderer;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingModel;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingProjectileModel;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingProjectileRenderer;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingRenderer;
import mod.lokotess.adventure.entity.client.SpiderQueenClient.SpiderQueenModel;
import mod.lokotess.adventure.entity.client.SpiderQueenClient.SpiderQueenRenderer;
import mod.lokotess.adventure.entity.client.WatchlingClient.WatchlingModel;
import mod.lokotess.adventure.entity.client.WatchlingClient.WatchlingRenderer;
import mod.lokotess.adventure.particle.BlastlingSmokeParticle;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.particle.SnarelingParticle;
import mod.lokotess.adventure.screen.ModMenuTypes;
import mod.lokotess.adventure.screen.custom.EnderTableScreen;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "adventuretess", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "adventuretess", value = Dist.CLIENT)
public class LokotesssAdventureClient {

    public LokotesssAdventureClient(ModContainer container) {
        // Registers NeoForge's generic ConfigurationScreen as the factory for this mod, so the mod
        // list can open a config screen built from the mod's registered configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Runs once during client setup; EntityRenderers.register only records a factory per entity
     * type, and the renderers are built later from these factories when renderers are (re)loaded.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Each ModEntities holder is resolved with get(), so this must run after the entity types
        // have been registered, which is the case by the client setup phase.
        EntityRenderers.register(ModEntities.SPIDER_QUEEN.get(), SpiderQueenRenderer::new);
        EntityRenderers.register(ModEntities.ANCIENT_GUARDIAN.get(), AncientGuardianRenderer::new);
        EntityRenderers.register(ModEntities.BIOMINE.get(), BiomineRenderer::new);
        EntityRenderers.register(ModEntities.BEAST_PIGLIN.get(), BeastPiglinRenderer::new);
        EntityRenderers.register(ModEntities.ENDERSENT.get(), EndersentRenderer::new);
        EntityRenderers.register(ModEntities.BLASTLING.get(), BlastlingRenderer::new);
        EntityRenderers.register(ModEntities.BLASTLING_PROJECTILE.get(), BlastlingProjectileRenderer::new);
        EntityRenderers.register(ModEntities.SNARELING.get(), SnarelingRenderer::new);
        EntityRenderers.register(ModEntities.SNARELING_PROJECTILE.get(), SnarelingProjectileRenderer::new);
        EntityRenderers.register(ModEntities.SNARELING_GOOP.get(), SnarelingGoopRenderer::new);
        EntityRenderers.register(ModEntities.WATCHLING.get(), WatchlingRenderer::new);
        // The void pearl reuses the vanilla ThrownItemRenderer, which draws the entity as its item
        // sprite; that is why it has no entry in registerLayers.
        EntityRenderers.register(ModEntities.VOID_PEARL.get(), ThrownItemRenderer::new);
    }

    /**
     * Supplies the mesh for each model layer key; a renderer that bakes a layer with no definition
     * registered here fails when the renderers are built.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayerLocation.SPIDER_QUEEN, SpiderQueenModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.ANCIENT_GUARDIAN, AncientGuardianModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.BIOMINE, BiomineModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.BEAST_PIGLIN, BeastPiglinModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.ENDERSENT, EndersentModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.BLASTLING, BlastlingModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.BLASTLING_PROJECTILE, BlastlingProjectileModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.SNARELING, SnarelingModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.SNARELING_PROJECTILE, SnarelingProjectileModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.SNARELING_GOOP, SnarelingGoopModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayerLocation.WATCHLING, WatchlingModel::createBodyLayer);
    }

    /**
     * Links the Ender Table menu type to its screen, so when the server opens that menu the client
     * builds an EnderTableScreen from the menu, player inventory and title.
     */
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.ENDER_TABLE_MENU.get(), (menu, playerInventory, title) -> new EnderTableScreen(menu, playerInventory, title));
    }

    /**
     * Each particle type gets a provider built from its sprite set, so the particle can choose
     * among the textures listed in its particle definition.
     */
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticles.BLASTLING_SMOKE_PARTICLE.get(), BlastlingSmokeParticle.Provider::new);
        event.registerSpriteSet(ModParticles.SNARELING_PARTICLE.get(), SnarelingParticle.Provider::new);
    }

}
