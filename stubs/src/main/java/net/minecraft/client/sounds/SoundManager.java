// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;

public class SoundManager {
    public final List<AbstractSoundInstance> played = new ArrayList<>();
    private final List<AbstractTickableSoundInstance> ticking = new ArrayList<>();

    /**
     * Sounds are only recorded and ticked here, unlike Minecraft, whose manager hands them to its
     * sound engine.
     */
    public void play(AbstractSoundInstance sound) { played.add(sound); if (sound instanceof AbstractTickableSoundInstance tickable) ticking.add(tickable); }
    public void tick() {
        for (AbstractTickableSoundInstance sound : new ArrayList<>(ticking)) if (!sound.isStopped()) sound.tick();
        ticking.removeIf(AbstractTickableSoundInstance::isStopped);
    }
}
