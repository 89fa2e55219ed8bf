// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot, yRot, xRot, scale = 1.0F;
    public float walkAnimationPos, walkAnimationSpeed;
}
