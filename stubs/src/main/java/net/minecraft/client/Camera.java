// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.ZERO;

    public Vec3 position() { return position; }
    /** Set by a run: where the camera is. */
    public void setPosition(Vec3 position) { this.position = position; }
}
