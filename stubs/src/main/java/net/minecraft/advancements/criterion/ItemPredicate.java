// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(List<Item> items) {
    public JsonObject serializeToJson() {
        JsonArray ids = new JsonArray();
        items.forEach(item -> ids.add(BuiltInRegistries.ITEM.getKey(item).toString()));
        JsonObject json = new JsonObject();
        json.add("items", ids.size() == 1 ? ids.get(0) : ids);
        return json;
    }

    public static class Builder {
        private final List<Item> items = new ArrayList<>();

        public static Builder item() { return new Builder(); }
        /**
         * The lookup is ignored; Minecraft resolves each item through it into a holder set.
         */
        public Builder of(HolderLookup.RegistryLookup<Item> lookup, ItemLike... items) { for (ItemLike item : items) this.items.add(item.asItem()); return this; }
        public ItemPredicate build() { return new ItemPredicate(List.copyOf(items)); }
    }
}
