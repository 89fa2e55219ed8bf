// Stand-in for Minecraft.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

public class AnimationDefinition {
    final float lengthInSeconds;
    final boolean looping;

    private AnimationDefinition(float lengthInSeconds, boolean looping) { this.lengthInSeconds = lengthInSeconds; this.looping = looping; }
    public KeyframeAnimation bake(ModelPart root) { return new KeyframeAnimation(this, root); }

    /**
     * Takes no keyframes; Minecraft's builder adds per-bone channels, which bake turns into poses.
     */
    public static class Builder {
        private final float length;
        private boolean looping;

        private Builder(float length) { this.length = length; }
        public static Builder withLength(float lengthInSeconds) { return new Builder(lengthInSeconds); }
        public Builder looping() { looping = true; return this; }
        public AnimationDefinition build() { return new AnimationDefinition(length, looping); }
    }
}
