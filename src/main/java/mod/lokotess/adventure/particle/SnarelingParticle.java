package mod.lokotess.adventure.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/**
 * Left by the Snareling where it teleports from and behind its projectiles. It drifts with the
 * speed it was spawned with and shrinks and fades as it ages.
 */
public class SnarelingParticle extends SingleQuadParticle {
    private final float startSize;

    protected SnarelingParticle(ClientLevel level, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites.first());
        // The spawn speed is kept as given and only slowly lost, so a burst spreads out.
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        this.friction = 0.96F;
        this.lifetime = 30 + this.random.nextInt(20);
        this.quadSize *= 1.5F;
        this.startSize = this.quadSize;
    }

    @Override
    public void tick() {
        super.tick();
        float remaining = 1.0F - (float) this.age / this.lifetime;
        this.alpha = remaining;
        this.quadSize = this.startSize * remaining;
    }

    @Override
    public SingleQuadParticle.Layer getLayer() {
        return SingleQuadParticle.Layer.TRANSLUCENT;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double xSpeed, double ySpeed, double zSpeed, RandomSource random) {
            return new SnarelingParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
