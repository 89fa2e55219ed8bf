// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A particle drawn as one camera-facing quad of a sprite, tinted by its alpha. */
public abstract class SingleQuadParticle extends Particle {
    protected TextureAtlasSprite sprite;
    protected float quadSize = 0.1F;
    protected float alpha = 1.0F;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, TextureAtlasSprite sprite) { super(level, x, y, z, xd, yd, zd); this.sprite = sprite; }
    protected abstract Layer getLayer();
    public void setSpriteFromAge(SpriteSet sprites) { if (isAlive()) sprite = sprites.get(age, lifetime); }
    /** What a run reads: the sprite and alpha the quad would be drawn with. */
    public TextureAtlasSprite getSprite() { return sprite; }
    public float getAlpha() { return alpha; }

    public record Layer(boolean translucent) {
        public static final Layer TRANSLUCENT = new Layer(true);
    }
}
