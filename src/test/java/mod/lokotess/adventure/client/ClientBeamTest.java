package mod.lokotess.adventure.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mod.lokotess.adventure.item.ModItems;
import mod.lokotess.adventure.sound.GuardianBeamLoopSound;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** On the client: the Eye of the Guardian's beam drawn in the level and its loop sound. */
class ClientBeamTest {
    static final Minecraft mc = Minecraft.getInstance();

    /** The beam's vertices drawn in one frame, relative to the camera; empty when nothing is drawn. */
    static List<VertexConsumer.Vertex> frame() {
        List<VertexConsumer> drawn = mc.renderBuffers().bufferSource().drawn;
        int before = drawn.size();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent.AfterTranslucentParticles(new PoseStack()));
        return drawn.size() == before ? List.of() : drawn.get(before).vertices;
    }

    /** How far the end cap's corners are from its centre, and where that centre is. */
    static float capRadius(List<VertexConsumer.Vertex> beam, Vector3f centre) {
        beam.subList(8, 12).forEach(v -> centre.add(v.pos));
        centre.div(4);
        return beam.get(8).pos.distance(centre);
    }

    @Test
    void beamGrowsToWhatTheCrosshairHitsAndLoopsWhileTheEyeIsUsedInWater() {
        Launcher.load(Dist.CLIENT);
        ClientLevel level = new ClientLevel(Level.OVERWORLD, Difficulty.NORMAL);
        LocalPlayer player = new LocalPlayer(level);
        player.setNoGravity(true);
        player.wasTouchingWater = true;
        level.addFreshEntity(player);
        mc.player = player;
        // First person, looking south from the eyes.
        mc.gameRenderer.getMainCamera().setPosition(player.getEyePosition());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ANCIENT_GUARDIAN_EYE.get()));
        player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < 10; i++) level.tick();

        Vector3f end = new Vector3f();
        List<VertexConsumer.Vertex> beam = frame();
        assertEquals(12, beam.size());
        assertEquals(0.282F * 0.25F, capRadius(beam, end), 1e-4); // half-grown: a quarter of full width
        assertEquals(0.0F, end.distance(0, 0, 15), 1e-4); // a miss: 15 blocks
        mc.hitResult = new BlockHitResult(player.getEyePosition().add(0, 0, 5), Direction.NORTH, BlockPos.containing(0, 1, 5), false);
        capRadius(frame(), end.zero());
        assertEquals(0.0F, end.distance(0, 0, 5), 1e-4);
        mc.hitResult = null;
        assertTrue(mc.getSoundManager().played.isEmpty());

        for (int i = 0; i < 10; i++) level.tick();
        assertEquals(0.282F, capRadius(frame(), end.zero()), 1e-4);
        GuardianBeamLoopSound loop = (GuardianBeamLoopSound) mc.getSoundManager().played.get(0);
        assertEquals(ModSounds.ANCIENT_GUARDIAN_LASER_LOOP.get().location(), loop.getLocation());
        frame();
        assertEquals(1, mc.getSoundManager().played.size()); // started once

        player.releaseUsingItem();
        assertTrue(frame().isEmpty());
        assertTrue(loop.isStopped());

        // Out of the water in the middle of a use nothing is drawn.
        player.startUsingItem(InteractionHand.MAIN_HAND);
        level.tick();
        player.wasTouchingWater = false;
        assertTrue(frame().isEmpty());
    }
}
