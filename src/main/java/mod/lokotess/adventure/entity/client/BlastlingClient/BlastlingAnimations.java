/*
 * Four animation definitions that have lengths in seconds and no keyframes. IDLE and WALK loop,
 * and SHOOT1 and SHOOT2 play once.
 */
package mod.lokotess.adventure.entity.client.BlastlingClient;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations for BlastlingModel: each has its length and no keyframes yet.
 */
public class BlastlingAnimations {
    /**
     * Loops over two seconds.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2.0F).looping().build();
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping().build();
    /**
     * Not looping, so SHOOT1 and SHOOT2 each end after one second.
     */
    public static final AnimationDefinition SHOOT1 = AnimationDefinition.Builder.withLength(1.0F).build();
    public static final AnimationDefinition SHOOT2 = AnimationDefinition.Builder.withLength(1.0F).build();
}
