/*
 * Checks the Snareling's ranged and melee behaviour by running a test world tick by tick and
 * inspecting the sounds, particles and entities that the level records. Each test builds a fresh
 * level through the statically imported world helpers, places the mob and players, and advances
 * time with tick. It then asserts on what the level logged: played counts sound events, and landed
 * waits for goop to appear. The last test uses a client level instead and checks that setting the
 * attack state starts the matching animation states.
 */
package mod.lokotess.adventure.entity;

import static mod.lokotess.adventure.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;

import mod.lokotess.adventure.entity.custom.Snareling;
import mod.lokotess.adventure.entity.custom.SnarelingGoop;
import mod.lokotess.adventure.entity.custom.SnarelingProjectile;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/** The Snareling, its lobbed projectile and the goop it leaves. */
class SnarelingTest {
    private static long played(ServerLevel level, Supplier<SoundEvent> sound) {
        // Compares each recorded sound with the supplier's event by identity (==), resolving the
        // supplier once per sound, and counts the matches.
        return level.sounds.stream().filter(s -> s.sound() == sound.get()).count();
    }

    /** Ticks until the lobbed glob has left its goop, and returns the goop. */
    private static List<SnarelingGoop> landed(ServerLevel level) {
        // Stops on the first tick where any goop exists, or after 100 ticks. If nothing lands, the
        // list stays empty and the caller's get(0) throws instead of the loop running forever.
        for (int t = 0; t < 100 && all(level, SnarelingGoop.class).isEmpty(); t++) tick(level, 1);
        return all(level, SnarelingGoop.class);
    }

    @Test
    void theLobComesDownWithinAboutTwoBlocksOfAStillTarget() {
        // Both ranges sit symmetrically around z=0. For example, distance 20 puts the Snareling at
        // z=-10 and the player at z=10.
        for (double distance : new double[] {8, 20}) {
            ServerLevel level = level(Difficulty.NORMAL);
            Snareling snareling = ModEntities.SNARELING.get().create(level, EntitySpawnReason.COMMAND);
            snareling.setPos(0.5, 64, -distance / 2);
            ServerPlayer target = player(level, 0.5, distance / 2);
            // Fires the lob directly rather than through its AI, so no cast timing is involved.
            // The landing point depends only on the aim at the still target.
            snareling.fireParabolicProjectile(target);
            // About two blocks: at 20 the shot's spread can add up to one more (at speed 1.0 it fell 5 short).
            assertTrue(landed(level).get(0).position().distanceTo(target.position()) < 3, distance + " blocks");
        }
    }

    @Test
    void teleportsCastsAndLobsAGlobThatLeavesSlowingGoop() {
        ServerLevel level = level(Difficulty.NORMAL);
        Snareling snareling = spawn(level, ModEntities.SNARELING.get(), 0.5, 64, 0.5);
        ServerPlayer player = player(level, 0.5, 8.5);
        // One tick is enough for the Snareling to pick up the player eight blocks away and enter
        // attack state 1. It cries once and puts particles at its own x and z.
        tick(level, 1);
        assertEquals(1, snareling.getAttackState());
        assertEquals(1, played(level, ModSounds.SNARELING_ATTACK_CRY));
        assertTrue(level.particles.stream().anyMatch(p -> p.particle() == ModParticles.SNARELING_PARTICLE.get() && p.x() == 0.5 && p.z() == 0.5));
        // Ten ticks in, nothing has been shot. The shot and projectile sounds come on the eleventh
        // tick.
        tick(level, 9);
        assertEquals(0, played(level, ModSounds.SNARELING_SHOOT));
        tick(level, 1);
        assertEquals(1, played(level, ModSounds.SNARELING_SHOOT));
        assertEquals(1, played(level, ModSounds.SNARELING_PROJECTILE));
        assertEquals(1, landed(level).size());
        assertEquals(1, played(level, ModSounds.SNARELING_SHOOT_IMPACT));
        // The glob is gone once it has landed: a 40-block inflation around the player finds no
        // projectile left.
        assertTrue(level.getEntitiesOfClass(SnarelingProjectile.class, player.getBoundingBox().inflate(40)).isEmpty());

        // Places a second goop by hand under the player, so the slow does not depend on where the
        // lob fell. Moving the Snareling onto it shows that its own goop does not slow it.
        SnarelingGoop goop = ModEntities.SNARELING_GOOP.get().create(level, EntitySpawnReason.COMMAND);
        goop.setPos(player.position());
        level.addFreshEntity(goop);
        snareling.setPos(player.position());
        tick(level, 1);
        // Amplifier 1 is Slowness II.
        assertEquals(1, player.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertFalse(snareling.hasEffect(MobEffects.SLOWNESS));
        tick(level, 100);
        assertTrue(goop.isRemoved());
    }

    @Test
    void inReachItHitsTwicePer20TicksAndCasts150TicksAfterTheLastCast() {
        ServerLevel level = level(Difficulty.NORMAL);
        Snareling snareling = spawn(level, ModEntities.SNARELING.get(), 0.5, 64, 0.5);
        ServerPlayer player = sturdyPlayer(level, 0.5, 8.5);
        tick(level, 26);
        // Removes any lobs still in flight, so that only melee hits count against the player's
        // health.
        level.getEntitiesOfClass(SnarelingProjectile.class, player.getBoundingBox().inflate(60)).forEach(p -> p.discard());
        player.setPos(snareling.getX() + 2, snareling.getY(), snareling.getZ());
        tick(level, 20);
        assertEquals(2, played(level, ModSounds.SNARELING_ATTACK));
        // The sturdy player starts at 1000 health. Two hits in 20 ticks remove 12, so each hit
        // deals 6 on Normal.
        assertEquals(1000 - 12, player.getHealth());
        assertEquals(2, snareling.getAttackState());
        // By this point 175 ticks have passed in total and only the first cry has sounded. The
        // second cry comes on total tick 176.
        tick(level, 129);
        assertEquals(1, played(level, ModSounds.SNARELING_ATTACK_CRY));
        tick(level, 1);
        assertEquals(2, played(level, ModSounds.SNARELING_ATTACK_CRY));
    }

    @Test
    void itFightsTheTargetItSwitchedTo() {
        ServerLevel level = level(Difficulty.NORMAL);
        Snareling snareling = spawn(level, ModEntities.SNARELING.get(), 0.5, 64, 0.5);
        sturdyPlayer(level, 0.5, 8.5);
        tick(level, 26);
        ServerPlayer second = sturdyPlayer(level, snareling.getX() + 2, snareling.getZ());
        // Switches target by hand. The second player, two blocks away, must take both 6-point hits
        // within the next 20 ticks.
        snareling.setTarget(second);
        tick(level, 20);
        assertEquals(1000 - 12, second.getHealth());
    }

    @Test
    void clientAnimationsFollowItsState() {
        // Uses a client-side level, where the animation states are checked directly without any
        // server AI.
        ClientLevel client = new ClientLevel(Level.OVERWORLD, Difficulty.NORMAL);
        Snareling seen = ModEntities.SNARELING.get().create(client, EntitySpawnReason.LOAD);
        client.addFreshEntity(seen);
        // State 1 starts the idle and shoot animations but not the attack animation.
        seen.setAttackState(1);
        tick(client, 1);
        assertTrue(seen.idleAnimationState.isStarted() && seen.shootAnimationState.isStarted() && !seen.attackAnimationState.isStarted());
        // State 2 starts the attack animation and stops the shoot animation.
        seen.setAttackState(2);
        tick(client, 1);
        assertTrue(seen.attackAnimationState.isStarted() && !seen.shootAnimationState.isStarted());
    }
}
