/*
 * Render snapshot for the beast piglin; isPhase2 chooses its texture.
 */
package mod.lokotess.adventure.entity.client.BeastPiglinClient;

import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;

public class BeastPiglinRenderState extends ArmedEntityRenderState {
    public boolean isPhase2;
}
