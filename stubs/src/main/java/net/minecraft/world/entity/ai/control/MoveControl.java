// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.entity.ai.control;

/** Records the strafe the mob was told to make. */
public class MoveControl {
    public float strafeForwards, strafeRight;

    public void strafe(float forward, float right) { this.strafeForwards = forward; this.strafeRight = right; }
}
