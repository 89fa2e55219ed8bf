// Stand-in for NeoForge: only what the adventuretess mod calls.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.neoforged.bus.api.Event;

/** Posted on the game bus at each stage of drawing the level, with the pose of the camera. */
public abstract class RenderLevelStageEvent extends Event {
    private final PoseStack poseStack;

    protected RenderLevelStageEvent(PoseStack poseStack) { this.poseStack = poseStack; }
    public PoseStack getPoseStack() { return poseStack; }

    public static class AfterTranslucentParticles extends RenderLevelStageEvent {
        public AfterTranslucentParticles(PoseStack poseStack) { super(poseStack); }
    }
}
