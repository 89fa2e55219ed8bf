/*
 * Four animation definitions with lengths and no keyframes. IDLE loops over two seconds and WALK
 * over one, while ATTACK1 and ATTACK2 each play once over one second.
 */
package mod.lokotess.adventure.entity.client.EndersentClient;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations for EndersentModel: each has its length and no keyframes yet.
 */
public class EndersentAnimations {
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.withLength(2.0F).looping().build();
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.withLength(1.0F).looping().build();
    /**
     * Not looping, so each attack animation ends after its one second.
     */
    public static final AnimationDefinition ATTACK1 = AnimationDefinition.Builder.withLength(1.0F).build();
    public static final AnimationDefinition ATTACK2 = AnimationDefinition.Builder.withLength(1.0F).build();
}
