// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    /**
     * Empty here; Minecraft's version sets where the mob looks.
     */
    public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {}
}
