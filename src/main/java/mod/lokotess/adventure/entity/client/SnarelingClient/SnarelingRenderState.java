/*
 * Holds the Snareling's idle, shoot and attack animation states for one frame; SnarelingRenderer
 * copies them in from the entity on each extraction.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

public class SnarelingRenderState extends LivingEntityRenderState {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState shootAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
}
