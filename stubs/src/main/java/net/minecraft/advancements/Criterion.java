// Stand-in for Minecraft.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/**
 * Minecraft's Criterion holds the CriterionTrigger itself, not its id.
 */
public record Criterion<T extends CriterionTriggerInstance>(Identifier trigger, T triggerInstance) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.toString());
        json.add("conditions", triggerInstance.serializeToJson());
        return json;
    }
}
