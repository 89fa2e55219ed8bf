package mod.lokotess.adventure.datagen;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Hooks every provider in this package into the data run. The client data run writes both the
 * resource pack (models, sounds) and the data pack, so every provider is added on the client event.
 */
@EventBusSubscriber(modid = "adventuretess")
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        // Assets: item models, item definitions, blockstates and sounds.json.
        event.createProvider(ModModelProvider::new);
        event.createProvider(ModSoundsProvider::new);

        // Data: recipes, tags, advancements and the global loot modifiers. These read the
        // registries through the lookup provider the event hands in.
        event.createProvider(ModRecipeProvider.Runner::new);
        event.createProvider(ModBlockTagProvider::new);
        event.createProvider(ModItemTagProvider::new);
        event.createProvider(ModAdvancements::new);
        event.createProvider(ModLootModifierProvider::new);
    }
}
