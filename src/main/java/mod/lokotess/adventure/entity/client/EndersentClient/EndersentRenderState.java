/*
 * Holds what is drawn for one Endersent frame: the living-entity render fields plus three
 * animation timers, one idle and one per attack.
 */
package mod.lokotess.adventure.entity.client.EndersentClient;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

public class EndersentRenderState extends LivingEntityRenderState {
    /**
     * Final, so each state object keeps the same timers.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attack1AnimationState = new AnimationState();
    public final AnimationState attack2AnimationState = new AnimationState();
}
