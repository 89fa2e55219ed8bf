// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.damagesource.DamageType;

/**
 * Only tags and the source entity are kept; Minecraft's predicate also tests the direct entity and
 * directness.
 */
public record DamageSourcePredicate(List<TagPredicate<DamageType>> tags, EntityPredicate source) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (!tags.isEmpty()) {
            JsonArray tagsJson = new JsonArray();
            tags.forEach(tag -> tagsJson.add(tag.serializeToJson()));
            json.add("tags", tagsJson);
        }
        if (source != null) json.add("source_entity", source.serializeToJson());
        return json;
    }

    public static class Builder {
        private final List<TagPredicate<DamageType>> tags = new ArrayList<>();
        private EntityPredicate source;

        public Builder tag(TagPredicate<DamageType> tag) { tags.add(tag); return this; }
        public Builder source(EntityPredicate.Builder source) { this.source = source.build(); return this; }
        public DamageSourcePredicate build() { return new DamageSourcePredicate(List.copyOf(tags), source); }
    }
}
