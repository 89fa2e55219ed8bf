// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

public abstract class Particle {
    protected double x, y, z, xd, yd, zd;
    protected int age, lifetime;
    protected float friction = 0.98F;
    protected final RandomSource random = RandomSource.create();
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { this.x = x; this.y = y; this.z = z; this.xd = xd; this.yd = yd; this.zd = zd; }
    public void tick() {
        if (age++ >= lifetime) { remove(); return; }
        // Minecraft's Particle also applies gravity, collides with blocks and slows on ground;
        // this moves freely.
        x += xd; y += yd; z += zd;
        xd *= friction; yd *= friction; zd *= friction;
    }
    public void remove() { removed = true; }
    public boolean isAlive() { return !removed; }
    public AABB getBoundingBox() { return new AABB(x - 0.1, y, z - 0.1, x + 0.1, y + 0.2, z + 0.1); }
}
