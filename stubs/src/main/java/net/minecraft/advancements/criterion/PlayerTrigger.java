// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.Identifier;

public class PlayerTrigger {
    /**
     * Minecraft keeps an optional ContextAwarePredicate here and serializes through a codec.
     */
    public record TriggerInstance(EntityPredicate player) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> located(LocationPredicate.Builder location) {
            return new Criterion<>(Identifier.withDefaultNamespace("location"), new TriggerInstance(EntityPredicate.Builder.entity().located(location).build()));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.add("player", EntityPredicate.wrap(player));
            return json;
        }
    }
}
