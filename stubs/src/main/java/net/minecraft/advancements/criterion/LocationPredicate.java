// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Only a structure is kept; Minecraft's predicate also tests position, biome, dimension and more.
 */
public record LocationPredicate(Holder<Structure> structure) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("structures", VanillaRegistries.STRUCTURE.getKey(structure.value()).toString());
        return json;
    }

    public static class Builder {
        private Holder<Structure> structure;

        public static Builder inStructure(Holder<Structure> structure) { Builder builder = new Builder(); builder.structure = structure; return builder; }
        public LocationPredicate build() { return new LocationPredicate(structure); }
    }
}
