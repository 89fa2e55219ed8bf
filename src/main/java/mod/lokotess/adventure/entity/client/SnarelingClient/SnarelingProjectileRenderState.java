/*
 * Entity render state that also carries xRot and yRot angles.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class SnarelingProjectileRenderState extends EntityRenderState {
    public float xRot,yRot;
}
