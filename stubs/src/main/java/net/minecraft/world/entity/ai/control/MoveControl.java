// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
    public void strafe(float forward, float right) {}
}
