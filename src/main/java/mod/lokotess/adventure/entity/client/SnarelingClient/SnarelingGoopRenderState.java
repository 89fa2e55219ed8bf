/*
 * Goop render state; adds nothing to the living-entity base.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SnarelingGoopRenderState extends LivingEntityRenderState {
}
