// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

/** Records where the mob was told to go; it plans and walks nothing. */
public class PathNavigation {
    public Entity target;
    public double speed;

    public boolean moveTo(Entity entity, double speed) { this.target = entity; this.speed = speed; return true; }
    public void stop() { target = null; }
    public boolean isDone() { return target == null; }
}
