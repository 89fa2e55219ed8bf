// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
    public float strafeForwards, strafeRight;

    public void strafe(float forward, float right) { this.strafeForwards = forward; this.strafeRight = right; }
}
