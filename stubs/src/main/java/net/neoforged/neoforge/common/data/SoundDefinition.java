// Stand-in for NeoForge: only what the adventuretess mod calls.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/** One sound event's entry in sounds.json: its subtitle key and the sound files it picks from. */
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
        sounds.forEach(sound -> soundsJson.add(sound.name().toString()));
        json.add("sounds", soundsJson);
        return json;
    }

    /** A sound file with every setting at its default, which the file holds as its bare name. */
    public record Sound(Identifier name) {}
}
