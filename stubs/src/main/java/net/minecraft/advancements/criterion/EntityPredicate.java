// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;

public record EntityPredicate(EntityType<?> type, EntityEquipmentPredicate equipment, LocationPredicate location) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        if (equipment != null) json.add("equipment", equipment.serializeToJson());
        if (location != null) json.add("location", location.serializeToJson());
        return json;
    }

    public static JsonArray wrap(EntityPredicate predicate) {
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:entity_properties");
        condition.addProperty("entity", "this");
        condition.add("predicate", predicate.serializeToJson());
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        return conditions;
    }

    public static class Builder {
        private EntityType<?> type;
        private EntityEquipmentPredicate equipment;
        private LocationPredicate location;

        public static Builder entity() { return new Builder(); }
        /**
         * The lookup is ignored here; Minecraft uses it to resolve the type into an entity type
         * predicate.
         */
        public Builder of(HolderLookup.RegistryLookup<EntityType<?>> lookup, EntityType<?> type) { this.type = type; return this; }
        public Builder equipment(EntityEquipmentPredicate.Builder equipment) { this.equipment = equipment.build(); return this; }
        public Builder located(LocationPredicate.Builder location) { this.location = location.build(); return this; }
        public EntityPredicate build() { return new EntityPredicate(type, equipment, location); }
    }
}
