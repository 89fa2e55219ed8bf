/*
 * Draws the ancient guardian eye's beam for the local player once per frame and drives its looping
 * sound. While that item is in use in water or rain, the beam runs from just below the view point
 * to the crosshair hit, capped at 15 blocks, and thickens over the first 20 ticks. The loop sound
 * starts at tick 20. In every other case the static activeLoopSound is stopped and cleared.
 */
package mod.lokotess.adventure.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import mod.lokotess.adventure.item.custom.AncientGuardianEye;
import mod.lokotess.adventure.sound.GuardianBeamLoopSound;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "adventuretess", value = Dist.CLIENT)
public class ClientBeamRenderer {

    private static final Identifier BEAM_TEXTURE = Identifier.fromNamespaceAndPath("adventuretess", "textures/entity/ancient_guardian_beam.png");
    public static final RenderType BEAM_RENDER_TYPE = RenderTypes.entityTranslucentEmissive(BEAM_TEXTURE);

    /**
     * Holds the loop for the current use, or null when none is playing; it is assigned only while
     * null, so each use starts at most one loop.
     */
    private static GuardianBeamLoopSound activeLoopSound = null;

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent.AfterTranslucentParticles event) {
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;

        if (player != null && player.isUsingItem() && player.getUseItem().getItem() instanceof AncientGuardianEye && player.isInWaterOrRain()) {
            int maxDuration = player.getUseItem().getUseDuration(player);
            // Ticks the item has been held: with a use duration of 100 and 90 ticks remaining,
            // elapsed is 10.
            int elapsed = maxDuration - player.getUseItemRemainingTicks();

            if (elapsed > 0 && elapsed <= maxDuration) {
                if (elapsed >= 20 && activeLoopSound == null) {
                    activeLoopSound = new GuardianBeamLoopSound(ModSounds.ANCIENT_GUARDIAN_LASER_LOOP.get(), SoundSource.PLAYERS, player);
                    mc.getSoundManager().play(activeLoopSound);
                }

                Camera camera = mc.gameRenderer.getMainCamera();
                Vec3 cameraPos = camera.position();

                // Third-person views move the camera away from the player, so the start point and
                // the distance cap there are measured from the eyes rather than from the camera.
                boolean thirdPerson = !mc.options.getCameraType().isFirstPerson();
                Vec3 playerLookVec = player.getViewVector(1.0F);

                Vec3 startPos;
                if (thirdPerson) {
                    // Tercera persona: desde los ojos, 0.5 hacia delante y 0.3 hacia abajo
                    startPos = player.getEyePosition(1.0F).add(playerLookVec.scale(0.5)).subtract(0.0, 0.3, 0.0);
                } else {
                    // Primera persona: 0.4 por debajo de la cámara
                    startPos = cameraPos.subtract(0.0, 0.4, 0.0);
                }

                HitResult hit = mc.hitResult;
                double reach = 15.0;
                Vec3 targetPos;

                if (hit != null && hit.getType() != HitResult.Type.MISS) {
                    Vec3 hitLoc = hit.getLocation();
                    if (thirdPerson) {
                        // Medimos la distancia desde los ojos del jugador al bloque
                        double distFromPlayer = player.getEyePosition(1.0F).distanceTo(hitLoc);
                        // The cap keeps the look direction, not the direction to the hit: a hit 20
                        // blocks away gives an end point 15 blocks along the view vector.
                        if (distFromPlayer > reach) {
                            targetPos = player.getEyePosition(1.0F).add(playerLookVec.scale(reach));
                        } else {
                            targetPos = hitLoc;
                        }
                    } else {
                        // Primera Persona: Medimos desde la cámara hasta el bloque
                        if (cameraPos.distanceTo(hitLoc) > reach) {
                            targetPos = cameraPos.add(playerLookVec.scale(reach));
                        } else {
                            targetPos = hitLoc;
                        }
                    }
                } else {
                    Vec3 anchorPos = thirdPerson ? player.getEyePosition(1.0F) : cameraPos;
                    targetPos = anchorPos.add(playerLookVec.scale(reach));
                }

                Vec3 beamVector = targetPos.subtract(startPos);
                PoseStack poseStack = event.getPoseStack();
                poseStack.pushPose();
                // The event's pose stack is camera-relative, so the start point is translated by
                // its offset from the camera.
                poseStack.translate(startPos.x - cameraPos.x, startPos.y - cameraPos.y, startPos.z - cameraPos.z);

                MultiBufferSource.BufferSource bufferSource = mc.renderBuffers().bufferSource();
                VertexConsumer vertexConsumer = bufferSource.getBuffer(BEAM_RENDER_TYPE);

                // The beam grows linearly to half width, then jumps to full: elapsed 10 gives
                // 0.25, 19 gives 0.475, and 20 gives 1.0.
                float scale = elapsed < 20 ? (elapsed / 20.0F) * 0.5F : 1.0F;
                renderBeam(poseStack, vertexConsumer, beamVector, elapsed + 1, scale);

                // Flushing this render type right away draws the beam in this stage, before the
                // pose is popped.
                bufferSource.endBatch(BEAM_RENDER_TYPE);
                poseStack.popPose();
            } else {
                if (activeLoopSound != null) {
                    activeLoopSound.stopLoop();
                    activeLoopSound = null;
                }
            }
        } else {
            if (activeLoopSound != null) {
                activeLoopSound.stopLoop();
                activeLoopSound = null;
            }
        }
    }

    /**
     * Aligns local +Y with the beam, then emits two crossed side quads from 0 to the beam length
     * and one end cap, with all widths multiplied by scale.
     */
    public static void renderBeam(PoseStack poseStack, VertexConsumer builder, Vec3 beamVector, float timeInTicks, float scale) {
        float length = (float)beamVector.length();
        beamVector = beamVector.normalize();

        // xRot tilts +Y onto the beam and yRot turns it toward the beam's heading; for a beam
        // straight up, y is 1, so xRot is 0 and the beam stays vertical.
        float xRot = (float)Math.acos(beamVector.y);
        float yRot = (float)Math.PI / 2F - (float)Math.atan2(beamVector.z, beamVector.x);

        poseStack.mulPose(Axis.YP.rotationDegrees(yRot * (180F / (float)Math.PI)));
        poseStack.mulPose(Axis.XP.rotationDegrees(xRot * (180F / (float)Math.PI)));

        // The spin angle changes by -0.075 radians per tick and is added to every corner below.
        float rot = timeInTicks * 0.05F * -1.5F;
        int red = 255;
        int green = 255;
        int blue = 0;

        // Esquinas de la tapa del extremo
        float wnx = Mth.cos(rot + ((float)Math.PI * 3F / 4F)) * 0.282F;
        // The four cap corners sit at 45, 135, 225 and 315 degrees plus the spin, 0.282 from the
        // axis.
        float wnz = Mth.sin(rot + ((float)Math.PI * 3F / 4F)) * 0.282F;
        float enx = Mth.cos(rot + (Mth.PI / 4F)) * 0.282F;
        float enz = Mth.sin(rot + (Mth.PI / 4F)) * 0.282F;
        float wsx = Mth.cos(rot + (Mth.PI * 5F / 4F)) * 0.282F;
        float wsz = Mth.sin(rot + (Mth.PI * 5F / 4F)) * 0.282F;
        float esx = Mth.cos(rot + (Mth.PI * 7F / 4F)) * 0.282F;
        float esz = Mth.sin(rot + (Mth.PI * 7F / 4F)) * 0.282F;

        // Bordes de las caras a lo largo del rayo
        float wx = Mth.cos(rot + (float)Math.PI) * 0.2F;
        // The side points sit at 0, 90, 180 and 270 degrees plus the spin, 0.2 from the axis;
        // west–east and north–south make two planes crossing on the axis.
        float wz = Mth.sin(rot + (float)Math.PI) * 0.2F;
        float ex = Mth.cos(rot + 0.0F) * 0.2F;
        float ez = Mth.sin(rot + 0.0F) * 0.2F;
        float nx = Mth.cos(rot + ((float)Math.PI / 2F)) * 0.2F;
        float nz = Mth.sin(rot + ((float)Math.PI / 2F)) * 0.2F;
        float sx = Mth.cos(rot + (3F * (float)Math.PI / 2F)) * 0.2F;
        float sz = Mth.sin(rot + (3F * (float)Math.PI / 2F)) * 0.2F;

        // Evaluated as -1 + ((t * 0.5) % 1): even whole ticks give -1 and odd ones -0.5, which
        // scrolls the texture; V then spans 2.5 units per block of length.
        float minV = -1.0F + timeInTicks * 0.5F % 1.0F;
        float maxV = minV + length * 2.5F;
        // The side quads use U from 0 to just under 0.5, the left half of the texture; the cap
        // uses the right half.
        float sideMaxU = 0.4999F;

        // Orilla Dorada (Guia)
        vertex(builder, poseStack.last(), wx * scale, length, wz * scale, red, green, blue, sideMaxU, maxV);
        vertex(builder, poseStack.last(), wx * scale, 0F, wz * scale, red, green, blue, sideMaxU, minV);
        vertex(builder, poseStack.last(), ex * scale, 0F, ez * scale, red, green, blue, 0F, minV);
        vertex(builder, poseStack.last(), ex * scale, length, ez * scale, red, green, blue, 0F, maxV);
        vertex(builder, poseStack.last(), nx * scale, length, nz * scale, red, green, blue, sideMaxU, maxV);
        vertex(builder, poseStack.last(), nx * scale, 0F, nz * scale, red, green, blue, sideMaxU, minV);
        vertex(builder, poseStack.last(), sx * scale, 0F, sz * scale, red, green, blue, 0F, minV);
        vertex(builder, poseStack.last(), sx * scale, length, sz * scale, red, green, blue, 0F, maxV);

        // Tapa del extremo, alterna la mitad de la textura cada tick
        float vBase = Mth.floor(timeInTicks) % 2 == 0 ? 0.5F : 0.0F;
        // The cap lies at y = length; an even time gives V from 0.5 to 1 and an odd time gives V
        // from 0 to 0.5.
        vertex(builder, poseStack.last(), wnx * scale, length, wnz * scale, red, green, blue, 0.5F, vBase + 0.5F);
        vertex(builder, poseStack.last(), enx * scale, length, enz * scale, red, green, blue, 1.0F, vBase + 0.5F);
        vertex(builder, poseStack.last(), esx * scale, length, esz * scale, red, green, blue, 1.0F, vBase);
        vertex(builder, poseStack.last(), wsx * scale, length, wsz * scale, red, green, blue, 0.5F, vBase);
    }

    private static void vertex(VertexConsumer builder, PoseStack.Pose pose, float x, float y, float z, int red, int green, int blue, float u, float v) {
        // Every vertex gets full alpha, no overlay, a fixed light value and the same upward
        // normal, whatever face it belongs to.
        builder.addVertex(pose, x, y, z).setColor(red, green, blue, 255).setUv(u, v).setOverlay(OverlayTexture.NO_OVERLAY).setLight(15728880).setNormal(pose, 0.0F, 1.0F, 0.0F);
    }
}
