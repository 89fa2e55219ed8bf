/*
 * Exercises the Endersent, Watchling and Blastling in fresh TestWorld server levels. Hits are read
 * as health lost by a sturdy player that starts at 1000, and swings as the entity events the level
 * records. finalized spawns a mob at (0.5, 64, 0.5) and runs finalizeSpawn. ticksFromSwingToHit
 * measures how long a swing's event comes before its damage. Other tests cover the alternating
 * swing events, the Endersent's teleport chance, client animations driven by events 60 and 61, the
 * Blastling's firing schedule and targets, and its shot's damage, knockback, sparing of ender kin
 * and 100-tick life.
 */
package mod.lokotess.adventure.entity;

import static mod.lokotess.adventure.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.lokotess.adventure.entity.custom.Blastling;
import mod.lokotess.adventure.entity.custom.BlastlingProjectile;
import mod.lokotess.adventure.entity.custom.Endersent;
import mod.lokotess.adventure.entity.custom.Watchling;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The Endersent, the Watchling and the Blastling. */
class EndMobsTest {
    private static <T extends Mob> T finalized(ServerLevel level, EntityType<T> type) {
        T mob = spawn(level, type, 0.5, 64, 0.5);
        // finalizeSpawn is where the damage for the level's difficulty is set, which the swing
        // tests read back.
        mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), EntitySpawnReason.COMMAND, null);
        return mob;
    }

    /** Ticks until the mob swings, then counts the ticks, the swing's own included, until the target is hurt. */
    private static int ticksFromSwingToHit(ServerLevel level, LivingEntity target) {
        while (level.entityEvents.isEmpty()) tick(level, 1);
        float health = target.getHealth();
        // Starting at 1 counts the swing's tick itself: if health first drops on the 14th tick
        // after the swing, the loop ends with 15.
        int ticks = 1;
        // Waits on any change in health, so anything else hurting the target would stop the count
        // early.
        for (; target.getHealth() == health; ticks++) tick(level, 1);
        return ticks;
    }

    @Test
    void endersentAndWatchlingSwingsLandLaterWithDamageByDifficulty() {
        for (Difficulty difficulty : List.of(Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD)) {
            ServerLevel level = level(difficulty);
            finalized(level, ModEntities.ENDERSENT.get());
            // The target stands 1.4 blocks from the mob, within reach, so the mob swings on its
            // own.
            ServerPlayer target = sturdyPlayer(level, 1.9, 0.5);
            assertEquals(15, ticksFromSwingToHit(level, target));
            assertEquals(Map.of(Difficulty.EASY, 9F, Difficulty.NORMAL, 14F, Difficulty.HARD, 21F).get(difficulty), 1000 - target.getHealth());
            // The first swing recorded is event 60, the one the client test below shows starting
            // the first attack animation.
            assertEquals(60, level.entityEvents.get(0).id());

            level = level(difficulty);
            finalized(level, ModEntities.WATCHLING.get());
            target = sturdyPlayer(level, 1.9, 0.5);
            assertEquals(8, ticksFromSwingToHit(level, target));
            assertEquals(Map.of(Difficulty.EASY, 7.5F, Difficulty.NORMAL, 10.5F, Difficulty.HARD, 14F).get(difficulty), 1000 - target.getHealth());
        }
    }

    @Test
    void aSwingMissesATargetThatLeftReachAndTheNextOneAlternates() {
        ServerLevel level = level(Difficulty.NORMAL);
        Endersent endersent = finalized(level, ModEntities.ENDERSENT.get());
        // The target is 50 blocks away and stays out of reach for the whole swing.
        ServerPlayer target = sturdyPlayer(level, 50.5, 0.5);
        endersent.setTarget(target);
        endersent.doHurtTarget(level, target);
        // A second call while a swing is still pending starts no new swing and returns false.
        assertFalse(endersent.doHurtTarget(level, target));
        tick(level, 30);
        // The swing that started while the target was out of reach never hurts it.
        assertEquals(1000, target.getHealth());
        endersent.doHurtTarget(level, target);
        // The next swing sends 61 after the first one's 60, so the swings alternate.
        assertEquals(List.of((byte) 60, (byte) 61), level.entityEvents.stream().map(ServerLevel.EntityEvent::id).toList());
    }

    @Test
    void oneBlowInFiveTeleportsTheEndersent() {
        ServerLevel level = level(Difficulty.NORMAL);
        Endersent endersent = finalized(level, ModEntities.ENDERSENT.get());
        // A fixed seed makes the count of teleports repeat from run to run.
        endersent.getRandom().setSeed(5);
        int teleports = 0;
        for (int i = 0; i < 100; i++) {
            endersent.setPos(0.5, 64, 0.5);
            // The Endersent hits itself, which only serves to start a blow, and 25 ticks let it
            // finish before the position is checked.
            endersent.doHurtTarget(level, endersent);
            tick(level, 25);
            // Any move of more than half a block from where it was put back counts as a teleport.
            if (endersent.position().distanceTo(new Vec3(0.5, 64, 0.5)) > 0.5) teleports++;
        }
        // One blow in five over 100 blows gives about 20, and the range 10 to 30 allows for
        // chance.
        assertTrue(teleports > 10 && teleports < 30, "teleports: " + teleports);
    }

    @Test
    void clientAnimationsFollowTheSwingEvents() {
        ClientLevel client = new ClientLevel(Level.OVERWORLD, Difficulty.NORMAL);
        Endersent endersent = ModEntities.ENDERSENT.get().create(client, EntitySpawnReason.LOAD);
        Watchling watchling = ModEntities.WATCHLING.get().create(client, EntitySpawnReason.LOAD);
        endersent.handleEntityEvent((byte) 60);
        watchling.handleEntityEvent((byte) 60);
        assertTrue(endersent.attack1AnimationState.isStarted() && watchling.attack1AnimationState.isStarted());
        endersent.handleEntityEvent((byte) 61);
        watchling.handleEntityEvent((byte) 61);
        // Event 61 starts the second swing and stops the first on both mobs.
        assertTrue(endersent.attack2AnimationState.isStarted() && !endersent.attack1AnimationState.isStarted());
        assertTrue(watchling.attack2AnimationState.isStarted() && !watchling.attack1AnimationState.isStarted());
        // Only the Endersent is added to the client level, so only it is ticked: after 36 ticks
        // its second swing has ended and its idle animation runs.
        client.addFreshEntity(endersent);
        tick(client, 36);
        assertFalse(endersent.attack2AnimationState.isStarted());
        assertTrue(endersent.idleAnimationState.isStarted());
    }

    @Test
    void blastlingFiresPairsOnItsAttackTicksAtItsCurrentTarget() {
        ServerLevel level = level(Difficulty.NORMAL);
        Blastling blastling = spawn(level, ModEntities.BLASTLING.get(), 0.5, 64, 0.5);
        // The first player, 10 blocks south, is there for one tick before the second appears 10
        // blocks east.
        ServerPlayer first = sturdyPlayer(level, 0.5, 10.5);
        tick(level, 1);
        ServerPlayer second = sturdyPlayer(level, 10.5, 0.5);
        // Being hurt by the second player is what turns the Blastling to it.
        blastling.hurt(level.damageSources().mobAttack(second), 1);
        // The attack state read after the hurt decides which firing schedule the ticks below must
        // follow.
        int attackType = blastling.getAttackState();
        List<Integer> shots = new ArrayList<>();
        for (int t = 2; t <= 56; t++) {
            tick(level, 1);
            // A new BLASTLING_PROJECTILE sound marks a shot, and the tick it was heard on is
            // recorded.
            if (level.sounds.stream().filter(s -> s.sound() == ModSounds.BLASTLING_PROJECTILE.get()).count() > shots.size()) shots.add(t);
        }
        // Attack state 1 fires one pair, at ticks 22 and 27; any other state fires three pairs,
        // ending at 45 and 50.
        assertEquals(attackType == 1 ? List.of(22, 27) : List.of(22, 27, 34, 39, 45, 50), shots);
        assertTrue(second.getHealth() < 1000 && first.getHealth() == 1000);
    }

    @Test
    void blastlingShotHurtsByDifficultyWithoutKnockbackAndSparesEnderKin() {
        for (Difficulty difficulty : List.of(Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD)) {
            ServerLevel level = level(difficulty);
            // The Blastling stays 20 blocks off, so the shots, not its own attacks, do the damage.
            Blastling blastling = spawn(level, ModEntities.BLASTLING.get(), 0.5, 64, 20.5);
            ServerPlayer target = sturdyPlayer(level, 0.5, 0.5);
            EnderMan enderman = spawn(level, EntityType.ENDERMAN, 10.5, 64, 0.5);
            for (LivingEntity victim : List.<LivingEntity>of(target, enderman)) {
                BlastlingProjectile shot = new BlastlingProjectile(ModEntities.BLASTLING_PROJECTILE.get(), blastling, level);
                // Each shot starts 3 blocks north of its victim at y 65 and flies south at speed
                // 2, so both hit within the 3 ticks below.
                shot.setPos(victim.getX(), 65, victim.getZ() - 3);
                shot.shoot(0, 0, 1, 2.0F, 0);
                level.addFreshEntity(shot);
            }
            float endermanHealth = enderman.getHealth();
            tick(level, 3);
            assertEquals(Map.of(Difficulty.EASY, 3F, Difficulty.NORMAL, 4F, Difficulty.HARD, 6F).get(difficulty), 1000 - target.getHealth());
            // The hit leaves no motion on the target, yet a motion packet must still go to its
            // client.
            assertEquals(Vec3.ZERO, target.getDeltaMovement());
            assertTrue(target.connection.sent.stream().anyMatch(p -> p instanceof ClientboundSetEntityMotionPacket));
            // The enderman's health is unchanged because the shot spares ender kin.
            assertEquals(endermanHealth, enderman.getHealth());
            // Both shots are gone after they hit.
            assertTrue(level.getEntitiesOfClass(BlastlingProjectile.class, blastling.getBoundingBox().inflate(100)).isEmpty());
        }
    }

    @Test
    void blastlingShotIsGoneAfter100TicksAndAlliesAreNeverTargeted() {
        ServerLevel level = level(Difficulty.NORMAL);
        Blastling blastling = spawn(level, ModEntities.BLASTLING.get(), 0.5, 64, 0.5);
        BlastlingProjectile shot = new BlastlingProjectile(ModEntities.BLASTLING_PROJECTILE.get(), blastling, level);
        shot.setPos(0.5, 70, 0.5);
        // A slow upward shot meets nothing in its life, so only its age removes it.
        shot.shoot(0, 1, 0, 0.1F, 0);
        level.addFreshEntity(shot);
        tick(level, 99);
        assertFalse(shot.isRemoved());
        // The shot is still present after 99 ticks and is removed on the 100th.
        tick(level, 1);
        assertTrue(shot.isRemoved());

        Endersent ally = spawn(level, ModEntities.ENDERSENT.get(), 3.5, 64, 0.5);
        // Being hurt by an Endersent does not make the Blastling target it.
        blastling.hurt(level.damageSources().mobAttack(ally), 1);
        tick(level, 2);
        assertNull(blastling.getTarget());
        // canAttack is false for a vanilla enderman too.
        assertFalse(blastling.canAttack(spawn(level, EntityType.ENDERMAN, 5.5, 64, 0.5)));
    }
}
