// Stand-in for Minecraft.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
    private final AnimationDefinition definition;
    private final ModelPart root;

    KeyframeAnimation(AnimationDefinition definition, ModelPart root) { this.definition = definition; this.root = root; }
    public void apply(AnimationState state, float ageInTicks, float speed) { if (state.isStarted()) apply(state.getTimeInMillis(ageInTicks) * speed / 1000.0F); }
    public void applyWalk(float walkAnimationPos, float walkAnimationSpeed, float timeMultiplier, float speedMultiplier) {
        if (walkAnimationSpeed * speedMultiplier > 0.0F) apply(walkAnimationPos * 50.0F * timeMultiplier / 1000.0F);
    }
    /**
     * Stores the time in the root's map; Minecraft poses the model parts instead.
     */
    private void apply(float seconds) {
        root.animations.put(definition, definition.looping ? seconds % definition.lengthInSeconds : Math.min(seconds, definition.lengthInSeconds));
    }
}
