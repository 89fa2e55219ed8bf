// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record ModelTemplate(Identifier parent) {
    public Identifier create(Identifier location, Map<String, Identifier> textures, BiConsumer<Identifier, JsonObject> output) {
        JsonObject texturesJson = new JsonObject();
        // Minecraft's template rejects missing required slots; this stub checks none.
        textures.forEach((slot, texture) -> texturesJson.addProperty(slot, texture.toString()));
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        json.add("textures", texturesJson);
        output.accept(location, json);
        return location;
    }
}
