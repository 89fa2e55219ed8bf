// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class SubmitNodeCollector {
    public record ModelSubmit(Model<?> model, Object state, Map<AnimationDefinition, Float> animations, RenderType renderType, int light, int overlay, int color, int outlineColor, Matrix4f pose, int order) {}
    public record ItemSubmit(ItemStack stack, ItemDisplayContext context, int light, int outlineColor, Matrix4f pose) {}
    public interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer consumer); }

    public final List<ModelSubmit> models;
    public final List<ItemSubmit> items;
    public final List<VertexConsumer> geometry;
    private final int order;

    public SubmitNodeCollector() { this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0); }
    private SubmitNodeCollector(List<ModelSubmit> models, List<ItemSubmit> items, List<VertexConsumer> geometry, int order) { this.models = models; this.items = items; this.geometry = geometry; this.order = order; }
    public SubmitNodeCollector order(int order) { return new SubmitNodeCollector(models, items, geometry, order); }

    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay, int color, TextureAtlasSprite sprite, int outlineColor, ModelFeatureRenderer.CrumblingOverlay crumbling) {
        // Unlike Minecraft's collector, which queues submissions to draw later, this runs
        // setupAnim now and records the call with a copy of the current pose and order.
        model.setupAnim(state);
        models.add(new ModelSubmit(model, state, Map.copyOf(model.root().animations), renderType, light, overlay, color, outlineColor, new Matrix4f(poseStack.last().pose()), order));
    }
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, Identifier texture, int light, int overlay, int outlineColor, ModelFeatureRenderer.CrumblingOverlay crumbling) {
        submitModel(model, state, poseStack, model.renderType(texture), light, overlay, -1, null, outlineColor, crumbling);
    }
    public void submitItem(PoseStack poseStack, ItemStack stack, ItemDisplayContext context, int light, int outlineColor) { items.add(new ItemSubmit(stack, context, light, outlineColor, new Matrix4f(poseStack.last().pose()))); }
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        VertexConsumer consumer = new VertexConsumer(renderType);
        renderer.render(poseStack.last(), consumer);
        geometry.add(consumer);
    }
}
