// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder texOffs(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder mirror() { return mirror(true); }
    public CubeListBuilder mirror(boolean mirror) { this.mirror = mirror; return this; }
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        // Minecraft keeps per-axis deformation in a cube definition; here one grow value goes
        // straight into a cube.
        cubes.add(new ModelPart.Cube(u, v, x, y, z, width, height, depth, deformation.grow(), mirror));
        return this;
    }
}
