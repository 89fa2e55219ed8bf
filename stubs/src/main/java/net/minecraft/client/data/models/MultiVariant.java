// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/** A block model a blockstate variant shows, turned by y degrees about the vertical axis. */
public record MultiVariant(Identifier model, int y) {
    public MultiVariant withYRot(int y) { return new MultiVariant(model, y); }

    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (y != 0) json.addProperty("y", y);
        return json;
    }
}
