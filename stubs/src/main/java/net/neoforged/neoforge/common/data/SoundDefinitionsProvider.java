// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(PackOutput output, String modId) { this.output = output; this.modId = modId; }

    public abstract void registerSounds();

    protected static SoundDefinition definition() { return SoundDefinition.definition(); }
    protected static SoundDefinition.Sound sound(Identifier name) { return new SoundDefinition.Sound(name); }
    /**
     * A repeated path overwrites the earlier definition here; NeoForge throws on a duplicate sound
     * event.
     */
    protected void add(SoundEvent soundEvent, SoundDefinition definition) { sounds.put(soundEvent.location().getPath(), definition); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerSounds();
        JsonObject json = new JsonObject();
        sounds.forEach((name, definition) -> json.add(name, definition.serialize()));
        DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(modId).resolve("sounds.json"));
        return CompletableFuture.completedFuture(null);
    }

}
