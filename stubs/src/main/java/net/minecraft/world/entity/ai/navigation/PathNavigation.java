// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    public Entity target;
    public double speed;

    /**
     * Always true here and finds no path, unlike Minecraft.
     */
    public boolean moveTo(Entity entity, double speed) { this.target = entity; this.speed = speed; return true; }
    public void stop() { target = null; }
}
