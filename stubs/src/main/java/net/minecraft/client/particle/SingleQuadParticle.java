// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class SingleQuadParticle extends Particle {
    protected TextureAtlasSprite sprite;
    /**
     * Fixed at 0.1 here; Minecraft randomizes it between 0.1 and 0.2 at construction.
     */
    protected float quadSize = 0.1F;
    protected float alpha = 1.0F;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, TextureAtlasSprite sprite) { super(level, x, y, z, xd, yd, zd); this.sprite = sprite; }
    protected abstract Layer getLayer();
    public void setSpriteFromAge(SpriteSet sprites) { if (isAlive()) sprite = sprites.get(age, lifetime); }
    public TextureAtlasSprite getSprite() { return sprite; }
    public float getAlpha() { return alpha; }

    public record Layer(boolean translucent) {
        public static final Layer TRANSLUCENT = new Layer(true);
    }
}
