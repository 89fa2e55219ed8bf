/*
 * Checks, on one client level loaded for the whole class, what each entity's registered renderer
 * submits. spawn adds a new entity to that shared level. draw runs a renderer's three steps in
 * order: create a render state, extract the entity into it at partial tick 0, and submit into a
 * fresh SubmitNodeCollector. passes turns the collected model submissions into a comma-joined
 * string of render type and texture. The tests compare those strings, the rotation of the
 * projectile models, the animations copied into render state, the Beast Piglin's held axe and
 * golden texture, and the Ancient Guardian's beam geometry and loop sound.
 */
package mod.lokotess.adventure.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.client.AncientGuardianClient.AncientGuardianRenderState;
import mod.lokotess.adventure.entity.client.BlastlingClient.BlastlingAnimations;
import mod.lokotess.adventure.entity.client.EndersentClient.EndersentAnimations;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingAnimations;
import mod.lokotess.adventure.entity.client.WatchlingClient.WatchlingAnimations;
import mod.lokotess.adventure.entity.custom.AncientGuardian;
import mod.lokotess.adventure.entity.custom.BeastPiglin;
import mod.lokotess.adventure.entity.custom.Blastling;
import mod.lokotess.adventure.entity.custom.Snareling;
import mod.lokotess.adventure.item.ModItems;
import mod.lokotess.adventure.sound.GuardianBeamLoopSound;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ClientLoad;
import standin.Launcher;

/** Each entity drawn by the renderer registered for it, on the client. */
class RenderingTest {
    /**
     * Shared by every test in the class: entities spawned in one test stay in it, and ticking the
     * level in a later test ticks them too.
     */
    static ClientLevel level;

    @BeforeAll
    static void load() {
        Launcher.load(Dist.CLIENT);
        level = new ClientLevel(Level.OVERWORLD, Difficulty.NORMAL);
    }

    static <T extends Entity> T spawn(EntityType<T> type) {
        // The entity is added to the level as well, so level ticks advance its animation states
        // and AI.
        T entity = type.create(level, EntitySpawnReason.COMMAND);
        level.addFreshEntity(entity);
        return entity;
    }

    static <T extends Entity, S extends EntityRenderState> SubmitNodeCollector draw(EntityRenderer<T, S> renderer, T entity) {
        S state = renderer.createRenderState();
        // extractRenderState must run before submit, because submit reads only the state and never
        // the entity.
        renderer.extractRenderState(entity, state, 0.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector;
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> SubmitNodeCollector draw(T entity) {
        return draw(ClientLoad.renderer((EntityType<T>) entity.getType()), entity);
    }

    static String passes(SubmitNodeCollector collector) {
        // The regex drops the render type name entity_cutout_no_cull, the textures/entity/ folder
        // and the .png ending, so "entity_cutout_no_cull textures/entity/blastling.png" becomes
        // "blastling". Any other render type keeps its name, as in "eyes spider_queen_emmisive" or
        // "entity_translucent biomine".
        return collector.models.stream().map(m -> (m.renderType().name() + " " + m.renderType().texture().getPath()).replaceAll("entity_cutout_no_cull |textures/entity/|\\.png", "")).collect(Collectors.joining(", "));
    }

    @Test
    void eachRendererSubmitsItsModelTextureAndLayersAndProjectilesTurnToTheirFlight() {
        // Map.of takes at most ten key and value pairs, and all ten are used here, so one more
        // entity needs Map.ofEntries. Every entry spawns a fresh entity, so iteration order does
        // not matter.
        Map.of(ModEntities.SPIDER_QUEEN, "spider_queen, eyes spider_queen_emmisive",
                ModEntities.ANCIENT_GUARDIAN, "ancient_guardian, eyes ancient_guardian_glow",
                ModEntities.BIOMINE, "entity_translucent biomine, eyes biomine_glow",
                ModEntities.ENDERSENT, "endersent, eyes endersent_eyes",
                ModEntities.BLASTLING, "blastling, eyes blastling_emmisive",
                ModEntities.SNARELING, "snareling, eyes snareling_emmisive",
                ModEntities.WATCHLING, "watchling, eyes watchling_eyes",
                ModEntities.SNARELING_GOOP, "snareling_goop",
                ModEntities.BLASTLING_PROJECTILE, "blastling_projectile",
                ModEntities.SNARELING_PROJECTILE, "snareling_projectile").forEach((type, passes) -> assertEquals(passes, passes(draw(spawn(type.get())))));
        SubmitNodeCollector pearl = draw(spawn(ModEntities.VOID_PEARL.get()));
        // The void pearl is drawn as an item and submits no model.
        assertTrue(pearl.models.isEmpty());
        assertSame(ModItems.VOID_PEARL.get(), pearl.items.get(0).stack().getItem());
        // The projectile models turn to the flight.
        for (EntityType<?> type : List.of(ModEntities.BLASTLING_PROJECTILE.get(), ModEntities.SNARELING_PROJECTILE.get())) {
            Entity projectile = spawn(type);
            // Entity rotations are in degrees: yaw 90 and pitch -30 must reach the model's
            // projectile part as π/2 and -π/6 radians, the same signs.
            projectile.setYRot(90.0F);
            projectile.setXRot(-30.0F);
            var part = draw(projectile).models.get(0).model().root().getChild("projectile");
            assertEquals((float) Math.PI / 2, part.yRot, 1e-6);
            assertEquals((float) -Math.PI / 6, part.xRot, 1e-6);
        }
    }

    /** The animations the model was posed with, the same for the body and its glow layer. */
    static Map<AnimationDefinition, Float> animations(Entity entity) {
        SubmitNodeCollector collector = draw(entity);
        // The body and any glow layer must be posed with the same animations; the map returned
        // goes from each running animation to its elapsed seconds.
        collector.models.forEach(m -> assertEquals(collector.models.get(0).animations(), m.animations()));
        return collector.models.get(0).animations();
    }

    @Test
    void modelsApplyTheAnimationStatesTheRendererCopied() {
        Entity endersent = spawn(ModEntities.ENDERSENT.get());
        Entity watchling = spawn(ModEntities.WATCHLING.get());
        Blastling blastling = spawn(ModEntities.BLASTLING.get());
        Snareling snareling = spawn(ModEntities.SNARELING.get());
        // The Endersent gets event 61, which starts its second swing, and the Watchling gets 60,
        // which starts its first; the expected maps below show each one as ATTACK2 and ATTACK1.
        endersent.handleEntityEvent((byte) 61);
        watchling.handleEntityEvent((byte) 60);
        // Attack state 1 appears below as the SHOOT animation, which starts on the first tick like
        // IDLE, hence 0.45.
        snareling.setAttackState(1);
        // Ten ticks on, the swings the events started are half a second in, what the first tick started 0.45; walking at rest applies none.
        for (int i = 0; i < 10; i++) level.tick();
        assertEquals(Map.of(EndersentAnimations.IDLE, 0.45F, EndersentAnimations.ATTACK2, 0.5F), animations(endersent));
        assertEquals(Map.of(WatchlingAnimations.ATTACK1, 0.5F), animations(watchling));
        assertEquals(Map.of(BlastlingAnimations.IDLE, 0.45F), animations(blastling));
        assertEquals(Map.of(SnarelingAnimations.IDLE, 0.45F, SnarelingAnimations.SHOOT, 0.45F), animations(snareling));
    }

    @Test
    void beastPiglinTurnsGoldenInPhase2AndSwingsItsAxeInTheRightHand() {
        // The piglin lives in a server level, because only server ticks switch it to phase 2; draw
        // only needs its renderer and state.
        ServerLevel server = new ServerLevel(Level.OVERWORLD, Difficulty.NORMAL);
        BeastPiglin piglin = ModEntities.BEAST_PIGLIN.get().create(server, EntitySpawnReason.COMMAND);
        server.addFreshEntity(piglin);
        // finalizeSpawn is what equips the netherite axe checked below.
        piglin.finalizeSpawn(server, server.getCurrentDifficultyAt(piglin.blockPosition()), EntitySpawnReason.COMMAND, null);
        SubmitNodeCollector rest = draw(piglin);
        assertEquals("beast_piglin", passes(rest));
        // The axe is submitted as an item, apart from the single model pass.
        assertSame(Items.NETHERITE_AXE, rest.items.get(0).stack().getItem());
        // Facing south the right hand is to the west; a swing raises it.
        Vector3f hand = rest.items.get(0).pose().getTranslation(new Vector3f());
        assertTrue(hand.x < -1.0F, hand::toString);
        piglin.attackAnim = 0.5F;
        assertTrue(draw(piglin).items.get(0).pose().getTranslation(new Vector3f()).y > hand.y + 1.0F);

        server.tick(); // outside the Nether phase 2 comes at once
        assertEquals("golden_beast_piglin", passes(draw(piglin)));
    }

    @Test
    void ancientGuardianDrawsItsBeamWhileItHasATargetAndPlaysItsLoopOnce() {
        // The sound manager belongs to the client instance and keeps what it played, so the loop
        // is read back from it below.
        SoundManager sounds = Minecraft.getInstance().getSoundManager();
        AncientGuardian guardian = spawn(ModEntities.ANCIENT_GUARDIAN.get());
        Blastling target = spawn(ModEntities.BLASTLING.get());
        target.setPos(0, 0, 10);
        assertTrue(draw(guardian).geometry.isEmpty());

        // The target is set by entity id, and ten aiStep calls let the beam start before a frame
        // is drawn.
        guardian.setActiveAttackTarget(target.getId());
        for (int i = 0; i < 10; i++) guardian.aiStep();
        // The guardian is put back at the origin after the steps, with the target 10 blocks south.
        guardian.setPos(0, 0, 0);
        SubmitNodeCollector frame = draw(guardian);
        // While the beam is on, the render state's spikesAnimation is 0.
        assertEquals(0.0F, ((AncientGuardianRenderState) frame.models.get(0).state()).spikesAnimation);
        assertFalse(frame.geometry.isEmpty());

        GuardianBeamLoopSound loop = (GuardianBeamLoopSound) sounds.played.get(0);
        assertEquals(ModSounds.ANCIENT_GUARDIAN_LASER_LOOP.get().location(), loop.getLocation());
        draw(guardian); // the same beam in the next frame: no second loop
        assertEquals(1, sounds.played.size());
        // An id of 0 clears the target, and the sound manager's tick is what lets the loop notice
        // this and stop before the next frame draws nothing.
        guardian.setActiveAttackTarget(0);
        sounds.tick();
        assertTrue(loop.isStopped());
        assertTrue(draw(guardian).geometry.isEmpty());
    }
}
