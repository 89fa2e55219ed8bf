// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.rendertype.RenderType;
import org.joml.Vector3f;

/**
 * A concrete class that stores every vertex in a list; in Minecraft, VertexConsumer is an
 * interface that writes into buffers.
 */
public class VertexConsumer {
    public final RenderType renderType;
    public final List<Vertex> vertices = new ArrayList<>();

    public VertexConsumer(RenderType renderType) { this.renderType = renderType; }
    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { Vertex v = new Vertex(); v.pos = pose.pose().transformPosition(x, y, z, new Vector3f()); vertices.add(v); return this; }
    public VertexConsumer setColor(int red, int green, int blue, int alpha) { last().color = alpha << 24 | red << 16 | green << 8 | blue; return this; }
    public VertexConsumer setUv(float u, float v) { last().u = u; last().v = v; return this; }
    public VertexConsumer setOverlay(int overlay) { last().overlay = overlay; return this; }
    public VertexConsumer setLight(int light) { last().light = light; return this; }
    public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { last().normal = pose.normal().transform(x, y, z, new Vector3f()); return this; }
    private Vertex last() { return vertices.get(vertices.size() - 1); }

    public static class Vertex { public Vector3f pos, normal; public int color, overlay, light; public float u, v; }
}
