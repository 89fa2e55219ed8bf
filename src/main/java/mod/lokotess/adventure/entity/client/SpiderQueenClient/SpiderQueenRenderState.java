/*
 * Spider Queen render state; adds nothing to the living-entity base.
 */
package mod.lokotess.adventure.entity.client.SpiderQueenClient;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class SpiderQueenRenderState extends LivingEntityRenderState {
}
