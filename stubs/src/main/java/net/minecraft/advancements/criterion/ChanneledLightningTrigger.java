// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.Identifier;

public class ChanneledLightningTrigger {
    /**
     * Only victims are kept; Minecraft's instance also has an optional player predicate.
     */
    public record TriggerInstance(List<EntityPredicate> victims) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> channeledLightning(EntityPredicate.Builder... victims) {
            return new Criterion<>(Identifier.withDefaultNamespace("channeled_lightning"), new TriggerInstance(Arrays.stream(victims).map(EntityPredicate.Builder::build).toList()));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonArray victimsJson = new JsonArray();
            victims.forEach(victim -> victimsJson.add(EntityPredicate.wrap(victim)));
            JsonObject json = new JsonObject();
            json.add("victims", victimsJson);
            return json;
        }
    }
}
