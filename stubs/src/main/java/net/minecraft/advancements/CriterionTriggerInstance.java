// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

/** The conditions of a criterion, as its file's "conditions" object. */
public interface CriterionTriggerInstance {
    JsonObject serializeToJson();
}
