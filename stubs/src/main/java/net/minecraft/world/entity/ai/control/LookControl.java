// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

/** Records what the mob was told to look at. */
public class LookControl {
    public Entity lookAt;

    public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { this.lookAt = entity; }
}
