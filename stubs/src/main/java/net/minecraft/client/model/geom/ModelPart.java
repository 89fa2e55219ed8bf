// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.animation.AnimationDefinition;
import org.joml.Quaternionf;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;
    public final Map<AnimationDefinition, Float> animations = new LinkedHashMap<>();

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    public List<ModelPart> getAllParts() { List<ModelPart> all = new ArrayList<>(List.of(this)); children.values().forEach(c -> all.addAll(c.getAllParts())); return all; }
    public void setInitialPose(PartPose pose) { initialPose = pose; resetPose(); }
    public void resetPose() { x = initialPose.x(); y = initialPose.y(); z = initialPose.z(); xRot = initialPose.xRot(); yRot = initialPose.yRot(); zRot = initialPose.zRot(); animations.clear(); }
    /**
     * Minecraft's also applies the part's scale here; this stub has none.
     */
    public void translateAndRotate(PoseStack poseStack) { poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F); poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot)); }

    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {}
}
