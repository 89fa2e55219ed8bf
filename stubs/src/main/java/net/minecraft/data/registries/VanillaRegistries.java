// Stand-in for Minecraft.
package net.minecraft.data.registries;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.Structure;

public class VanillaRegistries {
    public static final Registry<Structure> STRUCTURE = new Registry<>(Registries.STRUCTURE);

    static { STRUCTURE.register(BuiltinStructures.STRONGHOLD.identifier(), new Structure()); }

    /**
     * Only these four registries are served, and the structure registry holds only the stronghold,
     * unlike Minecraft's full built-in set.
     */
    private static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, STRUCTURE);

    public static HolderLookup.Provider createLookup() {
        return new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                Registry<T> registry = (Registry<T>) REGISTRIES.stream().filter(r -> r.key().equals(key)).findFirst().orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
                return id -> {
                    T value = registry.getValue(id.identifier());
                    if (value == null) throw new IllegalStateException("Missing element " + id);
                    return new Holder.Reference<>(value);
                };
            }
        };
    }
}
