// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.Identifier;

public class InventoryChangeTrigger {
    /**
     * Only item predicates are kept; Minecraft's instance also carries player and slot-count
     * conditions.
     */
    public record TriggerInstance(List<ItemPredicate> items) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) {
            return new Criterion<>(Identifier.withDefaultNamespace("inventory_changed"), new TriggerInstance(Arrays.stream(items).map(ItemPredicate.Builder::build).toList()));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonArray itemsJson = new JsonArray();
            items.forEach(item -> itemsJson.add(item.serializeToJson()));
            JsonObject json = new JsonObject();
            json.add("items", itemsJson);
            return json;
        }
    }
}
