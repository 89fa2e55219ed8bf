package mod.lokotess.adventure.entity.client.AncientGuardianClient;

import java.util.Map;
import java.util.WeakHashMap;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.lokotess.adventure.entity.custom.AncientGuardian;
import mod.lokotess.adventure.event.ClientBeamRenderer;
import mod.lokotess.adventure.sound.GuardianBeamLoopSound;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the Ancient Guardian with its glow layer, and its beam from the eye to the active attack
 * target with the same beam drawing as the Eye of the Guardian.
 */
public class AncientGuardianRenderer extends MobRenderer<AncientGuardian, AncientGuardianRenderState, AncientGuardianModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/ancient_guardian.png");
    /**
     * The loop sound of each guardian's current beam. The sound stops itself when the beam ends;
     * weak keys let a guardian that is gone drop out.
     */
    private final Map<AncientGuardian, GuardianBeamLoopSound> beamSounds = new WeakHashMap<>();

    public AncientGuardianRenderer(EntityRendererProvider.Context context) {
        // 1.2F is the shadow radius.
        super(context, new AncientGuardianModel(context.bakeLayer(AncientGuardianModel.LAYER_LOCATION)), 1.2F);
        this.addLayer(new AncientGuardianGlowLayer(this));
    }

    @Override
    public AncientGuardianRenderState createRenderState() {
        return new AncientGuardianRenderState();
    }

    @Override
    public void extractRenderState(AncientGuardian entity, AncientGuardianRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        LivingEntity target = entity.getActiveAttackTarget();
        // The beam aims at the middle of the target's height.
        state.attackTargetPosition = target == null ? null : target.position().add(0.0, target.getBbHeight() * 0.5, 0.0);
        state.attackScale = entity.getAttackAnimationScale(partialTick);
        state.eyeHeight = entity.getEyeHeight();
        state.spikesAnimation = entity.getSpikesAnimation(partialTick);
        state.tailAnimation = entity.getTailAnimation(partialTick);
        state.ageInTicks = entity.tickCount + partialTick;
        state.eyePosition = entity.getEyePosition(partialTick);
        state.lookDirection = entity.getViewVector(partialTick);
        // The eye follows the beam's target, and the camera while there is none.
        state.lookAtPosition = target != null ? state.attackTargetPosition : Minecraft.getInstance().gameRenderer.getMainCamera().position();

        // A beam has begun when there is a target and no loop still playing for this guardian.
        GuardianBeamLoopSound loopSound = this.beamSounds.get(entity);
        if (target != null && (loopSound == null || loopSound.isStopped())) {
            loopSound = new GuardianBeamLoopSound(ModSounds.ANCIENT_GUARDIAN_LASER_LOOP.get(), SoundSource.HOSTILE, entity);
            this.beamSounds.put(entity, loopSound);
            Minecraft.getInstance().getSoundManager().play(loopSound);
        }
    }

    @Override
    public void submit(AncientGuardianRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        super.submit(state, poseStack, submitNodeCollector, cameraRenderState);
        if (state.attackTargetPosition == null) {
            return;
        }
        // The pose is at the guardian's feet; the beam starts at its eyes and widens as the
        // attack charges.
        Vec3 beamVector = state.attackTargetPosition.subtract(state.eyePosition);
        poseStack.pushPose();
        poseStack.translate(0.0F, state.eyeHeight, 0.0F);
        submitNodeCollector.submitCustomGeometry(poseStack, ClientBeamRenderer.BEAM_RENDER_TYPE, (pose, vertexConsumer) -> {
            PoseStack beamPoseStack = new PoseStack();
            beamPoseStack.mulPose(pose.pose());
            ClientBeamRenderer.renderBeam(beamPoseStack, vertexConsumer, beamVector, state.ageInTicks, state.attackScale);
        });
        poseStack.popPose();
    }

    @Override
    public Identifier getTextureLocation(AncientGuardianRenderState state) {
        return TEXTURE;
    }
}
