// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

/**
 * Only the main hand is kept; Minecraft also checks the other slots.
 */
public record EntityEquipmentPredicate(ItemPredicate mainhand) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.add("mainhand", mainhand.serializeToJson());
        return json;
    }

    public static class Builder {
        private ItemPredicate mainhand;

        public static Builder equipment() { return new Builder(); }
        public Builder mainhand(ItemPredicate.Builder mainhand) { this.mainhand = mainhand.build(); return this; }
        public EntityEquipmentPredicate build() { return new EntityEquipmentPredicate(mainhand); }
    }
}
