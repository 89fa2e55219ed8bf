// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

/** An animation's length and looping; the stand-in's animations carry no keyframes. */
public record AnimationDefinition(float lengthInSeconds, boolean looping) {
    public KeyframeAnimation bake(ModelPart root) { return new KeyframeAnimation(this, root); }

    public static class Builder {
        private final float length;
        private boolean looping;

        private Builder(float length) { this.length = length; }
        public static Builder withLength(float lengthInSeconds) { return new Builder(lengthInSeconds); }
        public Builder looping() { looping = true; return this; }
        public AnimationDefinition build() { return new AnimationDefinition(length, looping); }
    }
}
