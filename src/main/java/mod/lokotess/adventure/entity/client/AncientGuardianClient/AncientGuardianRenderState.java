package mod.lokotess.adventure.entity.client.AncientGuardianClient;

import mod.lokotess.adventure.entity.custom.AncientGuardian;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.phys.Vec3;

/**
 * Per-frame render data for the Ancient Guardian.
 */
public class AncientGuardianRenderState extends LivingEntityRenderState {
    /**
     * Object fields start null, so each Vec3 here is null until the renderer first fills this
     * state from the entity.
     */
    public Vec3 attackTargetPosition;
    public float attackTime;
    public float attackScale;
    public float eyeHeight;
    public float spikesAnimation;
    public float tailAnimation;
    public float ageInTicks;
    public Vec3 lookAtPosition;
    public Vec3 lookDirection;
    public Vec3 eyePosition;
    /** The entity this state was taken from, or {@code null} if not set. */
    public AncientGuardian entityInstance = null;
}
