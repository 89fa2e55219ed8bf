// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/**
 * Minecraft's holds a weighted list of variants, changed through mutators.
 */
public record MultiVariant(Identifier model, int y) {
    public MultiVariant withYRot(int y) { return new MultiVariant(model, y); }

    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (y != 0) json.addProperty("y", y);
        return json;
    }
}
