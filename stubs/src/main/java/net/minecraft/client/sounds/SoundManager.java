// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;

/** Records every sound played; tickable ones are ticked each client tick while they play. No audio. */
public class SoundManager {
    public final List<AbstractSoundInstance> played = new ArrayList<>();
    private final List<AbstractTickableSoundInstance> ticking = new ArrayList<>();

    public void play(AbstractSoundInstance sound) { played.add(sound); if (sound instanceof AbstractTickableSoundInstance tickable) ticking.add(tickable); }
    public void tick() {
        for (AbstractTickableSoundInstance sound : new ArrayList<>(ticking)) if (!sound.isStopped()) sound.tick();
        ticking.removeIf(AbstractTickableSoundInstance::isStopped);
    }
}
