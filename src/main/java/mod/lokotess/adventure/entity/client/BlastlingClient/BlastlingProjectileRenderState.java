/*
 * Render snapshot for the Blastling projectile, holding its pitch and yaw.
 */
package mod.lokotess.adventure.entity.client.BlastlingClient;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class BlastlingProjectileRenderState extends EntityRenderState {
    public float xRot;
    public float yRot;
}
