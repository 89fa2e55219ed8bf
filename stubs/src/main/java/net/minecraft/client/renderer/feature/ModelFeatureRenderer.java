// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    /** The block-breaking overlay drawn over a model; entities pass none. */
    public static class CrumblingOverlay {}
}
