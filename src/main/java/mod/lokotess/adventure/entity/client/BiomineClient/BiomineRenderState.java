/*
 * Empty render state for the Biomine; it adds no fields to EntityRenderState.
 */
package mod.lokotess.adventure.entity.client.BiomineClient;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class BiomineRenderState extends EntityRenderState {
}
