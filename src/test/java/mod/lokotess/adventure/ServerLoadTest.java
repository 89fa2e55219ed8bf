/*
 * Loads the mod as a dedicated server and checks what it registers: how many adventuretess entries
 * each of Launcher's registries holds, and that each of seven living entity types has default
 * attributes. ClientLoadTest also calls assertModLoaded, so both sides check the same contents.
 */
package mod.lokotess.adventure;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mod.lokotess.adventure.entity.ModEntities;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** On a dedicated server: the registries and attributes the loader fills. */
class ServerLoadTest {
    static Map<String, Long> modEntries() {
        // Maps each registry's path, such as "item", to its count of adventuretess entries. toMap
        // throws if two registries share a path.
        return Launcher.REGISTRIES.stream().collect(Collectors.toMap(r -> r.key().identifier().getPath(), ServerLoadTest::count));
    }

    private static long count(Registry<?> registry) {
        return registry.entrySet().stream().filter(e -> e.getKey().getNamespace().equals("adventuretess")).count();
    }

    static void assertModLoaded() {
        // The maps must be equal, so a listed registry with no mod entries fails it as surely as a
        // wrong count.
        assertEquals(Map.of("item", 11L, "block", 3L, "block_entity_type", 2L, "entity_type", 12L, "sound_event", 32L,
                "particle_type", 2L, "menu", 1L, "global_loot_modifier_serializers", 1L), modEntries());
        List<EntityType<?>> living = List.of(ModEntities.SPIDER_QUEEN.get(), ModEntities.ANCIENT_GUARDIAN.get(), ModEntities.BEAST_PIGLIN.get(),
                ModEntities.ENDERSENT.get(), ModEntities.BLASTLING.get(), ModEntities.SNARELING.get(), ModEntities.WATCHLING.get());
        // The type's name is the failure message, showing which type lacks default attributes.
        living.forEach(type -> assertTrue(DefaultAttributes.SUPPLIERS.containsKey(type), type.toString()));
    }

    @Test
    void serverLoadFillsTheRegistriesAndAttributes() {
        Launcher.load(Dist.DEDICATED_SERVER);
        assertModLoaded();
    }
}
