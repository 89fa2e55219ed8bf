// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.Identifier;

public class KilledTrigger {
    /**
     * No player condition here; Minecraft's instance has one and makes both other fields optional.
     */
    public record TriggerInstance(EntityPredicate entity, DamageSourcePredicate killingBlow) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> playerKilledEntity(EntityPredicate.Builder entity, DamageSourcePredicate.Builder killingBlow) {
            return new Criterion<>(Identifier.withDefaultNamespace("player_killed_entity"), new TriggerInstance(entity.build(), killingBlow.build()));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.add("entity", EntityPredicate.wrap(entity));
            json.add("killing_blow", killingBlow.serializeToJson());
            return json;
        }
    }
}
