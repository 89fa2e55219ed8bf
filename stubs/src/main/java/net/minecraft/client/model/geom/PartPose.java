// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

/**
 * Minecraft's PartPose also holds three scale factors.
 */
public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
    public static final PartPose ZERO = offset(0.0F, 0.0F, 0.0F);

    public static PartPose offset(float x, float y, float z) { return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F); }
}
