// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.renderer.entity.state;

/** What a renderer took from its entity for one frame. */
public class EntityRenderState {
    public float ageInTicks;
    public int lightCoords;
    public int outlineColor;
}
