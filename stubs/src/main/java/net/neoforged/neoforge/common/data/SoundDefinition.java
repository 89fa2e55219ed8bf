// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public final class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();
    private String subtitle;

    public static SoundDefinition definition() { return new SoundDefinition(); }
    public SoundDefinition with(Sound... sounds) { Collections.addAll(this.sounds, sounds); return this; }
    public SoundDefinition subtitle(String subtitle) { this.subtitle = subtitle; return this; }

    JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (subtitle != null) json.addProperty("subtitle", subtitle);
        JsonArray soundsJson = new JsonArray();
        // Writes only names; NeoForge's sounds also carry volume, pitch and similar settings.
        sounds.forEach(sound -> soundsJson.add(sound.name().toString()));
        json.add("sounds", soundsJson);
        return json;
    }

    public record Sound(Identifier name) {}
}
