/*
 * Four AnimationDefinitions that SnarelingModel bakes against its root: idle and walk repeat,
 * while shoot and attack play once.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations for SnarelingModel: each has its length and no keyframes yet.
 */
public class SnarelingAnimations {
    /**
     * Lengths are in seconds, so this 2-second loop repeats every 40 ticks.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2.0F).looping().build();
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping().build();
    public static final AnimationDefinition SHOOT = AnimationDefinition.Builder.withLength(1.0F).build();
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.withLength(1.0F).build();
}
