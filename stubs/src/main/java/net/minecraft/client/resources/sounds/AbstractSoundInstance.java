// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance {
    protected final SoundEvent sound;
    protected final SoundSource source;
    protected float volume = 1.0F, pitch = 1.0F;
    protected double x, y, z;
    protected boolean looping;
    protected int delay;

    /**
     * random is discarded here, unlike Minecraft, whose sound instance keeps it.
     */
    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.sound = sound; this.source = source; }
    public Identifier getLocation() { return sound.location(); }
    public SoundSource getSource() { return source; }
    public boolean isLooping() { return looping; }
    public int getDelay() { return delay; }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
}
