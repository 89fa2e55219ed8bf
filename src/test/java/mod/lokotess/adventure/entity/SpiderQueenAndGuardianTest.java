/*
 * Exercises the Spider Queen Egg block, the Ancient Guardian boss and the biomines it drops, each
 * in a fresh test level driven by tick. The egg tests place blocks and players, then check when
 * the egg turns into cobweb, what it spawns and which blocks above it are cleared. The guardian
 * tests zero its public cooldown fields to force a beam, summon or mine on the next tick. They
 * then measure damage, targeting, boss bar progress and recorded explosions, often once per
 * difficulty.
 */
package mod.lokotess.adventure.entity;

import static mod.lokotess.adventure.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import mod.lokotess.adventure.TestWorld;
import mod.lokotess.adventure.block.ModBlocks;
import mod.lokotess.adventure.entity.custom.AncientGuardian;
import mod.lokotess.adventure.entity.custom.Biomine;
import mod.lokotess.adventure.entity.custom.SpiderQueen;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The Spider Queen Egg, the Ancient Guardian and its biomines. */
class SpiderQueenAndGuardianTest {
    @Test
    void eggHatchesAQueenTowardASurvivalPlayer() {
        ServerLevel level = level(Difficulty.NORMAL);
        BlockPos egg = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(egg, ModBlocks.SPIDER_QUEEN_EGG.get().defaultBlockState());
        // Places gold four blocks above the egg, bedrock at (1, 72, 0) and stone nine blocks
        // above. The hatch must break the gold and drop it as an item, while leaving the bedrock
        // and the stone in place.
        level.setBlockAndUpdate(egg.above(4), Blocks.GOLD_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(egg.offset(1, 8, 0), Blocks.BEDROCK.defaultBlockState());
        level.setBlockAndUpdate(egg.above(9), Blocks.STONE.defaultBlockState());
        // This player sits at offset (3, -4) from the egg's centre, a distance of 5. The queen's
        // launch of (0.36, 1.2, -0.48) is 0.12 times that offset horizontally, which is 0.6 blocks
        // per tick toward the player, plus 1.2 upward.
        player(level, 3.5, -3.5);
        tick(level, 1);

        assertTrue(level.getBlockState(egg).is(Blocks.COBWEB));
        SpiderQueen queen = all(level, SpiderQueen.class).get(0);
        // The queen spawns centred one block above the egg.
        assertEquals(new Vec3(0.5, 65, 0.5), queen.position());
        // Compares within a tiny tolerance because the velocity comes from floating-point
        // arithmetic.
        assertTrue(queen.getDeltaMovement().subtract(0.36, 1.2, -0.48).length() < 1.0E-9);
        assertTrue(queen.isPersistenceRequired());
        assertTrue(level.isEmptyBlock(egg.above(4)));
        assertTrue(all(level, ItemEntity.class).get(0).getItem().is(Items.GOLD_BLOCK));
        assertTrue(level.getBlockState(egg.offset(1, 8, 0)).is(Blocks.BEDROCK));
        assertTrue(level.getBlockState(egg.above(9)).is(Blocks.STONE));
    }

    @Test
    void eggWaitsForATenthTickAndASurvivalPlayerInRange() {
        ServerLevel level = level(Difficulty.NORMAL);
        BlockPos egg = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(egg, ModBlocks.SPIDER_QUEEN_EGG.get().defaultBlockState());
        // None of these three players may trigger the egg: one stands 12 blocks away, one is in
        // creative mode and one is a spectator.
        player(level, 12.5, 0.5);
        player(level, 1.5, 0.5).setGameMode(GameType.CREATIVE);
        player(level, 0.5, 1.5).setGameMode(GameType.SPECTATOR);
        tick(level, 10);
        assertTrue(level.getBlockState(egg).is(ModBlocks.SPIDER_QUEEN_EGG.get()));

        // Discarding every entity removes the three players. The extra tick lets the level drop
        // them before the in-range player is added.
        level.getAllEntities().forEach(Entity::discard);
        tick(level, 1);
        player(level, 3.5, 0.5);
        // Counting all ticks, the egg still stands after the 20th and hatches on the 21st. In the
        // first test, the egg hatched on the very first tick.
        tick(level, 9);
        assertTrue(level.getBlockState(egg).is(ModBlocks.SPIDER_QUEEN_EGG.get()));
        tick(level, 1);
        assertTrue(level.getBlockState(egg).is(Blocks.COBWEB));
    }

    @Test
    void guardianBeamHurtsEveryTenTicksByDifficulty() {
        for (Difficulty difficulty : List.of(Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD)) {
            ServerLevel level = level(difficulty);
            AncientGuardian guardian = spawn(level, ModEntities.ANCIENT_GUARDIAN.get(), 0.5, 64, 0.5);
            // Zeroes the laser cooldown so that the beam can start as soon as the guardian sees
            // the player.
            guardian.laserCooldown = 0;
            ServerPlayer target = sturdyPlayer(level, 6.5, 0.5);
            // Two ticks are enough for the guardian to acquire the player as its active attack
            // target.
            tick(level, 2);
            assertTrue(guardian.hasActiveAttackTarget());
            float before = target.getHealth();
            tick(level, 10);
            // Damage dealt over ten ticks of beam: 3 on Easy, 4 on Normal and 5.5 on Hard.
            float expected = difficulty == Difficulty.EASY ? 3 : difficulty == Difficulty.NORMAL ? 4 : 5.5F;
            assertEquals(expected, before - target.getHealth(), 0.001, difficulty.name());
        }
    }

    @Test
    void beamEndsAfterItsDurationAndTheCooldownRefusesTargets() {
        ServerLevel level = level(Difficulty.EASY);
        AncientGuardian guardian = spawn(level, ModEntities.ANCIENT_GUARDIAN.get(), 0.5, 64, 0.5);
        guardian.laserCooldown = 0;
        sturdyPlayer(level, 6.5, 0.5);
        // After 101 ticks the beam has ended: the target is dropped and a new cooldown is set.
        tick(level, 101);
        assertNull(guardian.getTarget());
        assertTrue(guardian.laserCooldown > 0);
        tick(level, 100);
        assertNull(guardian.getTarget());
        // While the cooldown runs, canAttack refuses the player, so no target is taken in the next
        // 100 ticks. One is taken again within the 60 ticks after that.
        assertFalse(guardian.canAttack(level.players().get(0)));
        tick(level, 60);
        assertTrue(guardian.getTarget() != null);
    }

    @Test
    void guardianSummonsScattersAndShrugsOffExplosions() {
        ServerLevel level = level(Difficulty.NORMAL);
        AncientGuardian guardian = spawn(level, ModEntities.ANCIENT_GUARDIAN.get(), 0.5, 64, 0.5);
        ServerPlayer player = sturdyPlayer(level, 6.5, 0.5);
        guardian.setTarget(player);
        // Zeroing both cooldowns makes the guardian summon and drop mines on the first tick at its
        // set target.
        guardian.summonCooldown = 0;
        guardian.biomineCooldown = 0;
        tick(level, 1);
        // Excludes the guardian itself, which is also an ElderGuardian. Exactly one plain elder
        // guardian must be summoned, along with five biomines.
        assertEquals(1, all(level, ElderGuardian.class).stream().filter(g -> !(g instanceof AncientGuardian)).count());
        assertEquals(5, all(level, Biomine.class).size());

        float health = guardian.getHealth();
        // A power-4 explosion with no source entity must leave the guardian's health exactly as it
        // was.
        level.explode(null, guardian.getX(), guardian.getY(), guardian.getZ(), 4.0F, Level.ExplosionInteraction.NONE);
        assertEquals(health, guardian.getHealth());
    }

    @Test
    void bossBarFollowsHealthAndTrackingPlayers() {
        ServerLevel level = level(Difficulty.NORMAL);
        AncientGuardian guardian = spawn(level, ModEntities.ANCIENT_GUARDIAN.get(), 0.5, 64, 0.5);
        ServerPlayer near = player(level, 10, 0);
        // Health 175 shows as 0.5 and health 35 as 0.1 on the bar, which fits a maximum of 350.
        guardian.setHealth(175);
        tick(level, 1);
        assertEquals(Map.of(guardian.getUUID(), 0.5F), TestWorld.bossBars(near));
        guardian.setHealth(35);
        tick(level, 1);
        assertEquals(Map.of(guardian.getUUID(), 0.1F), TestWorld.bossBars(near));
        // Moving the player 500 blocks away drops the guardian's bar from that player's tracked
        // set.
        near.setPos(500, 64, 0);
        tick(level, 1);
        assertEquals(Map.of(), TestWorld.bossBars(near));
    }

    @Test
    void biomineFallsAndExplodesAtThirtyTicksByDifficulty() {
        // Covers every difficulty value. Peaceful falls into the same power-3 case as Easy.
        for (Difficulty difficulty : Difficulty.values()) {
            ServerLevel level = level(difficulty);
            // Spawned four blocks above the floor, the mine lands within 29 ticks. It then
            // explodes on exactly the 30th tick and is removed.
            Biomine mine = spawn(level, ModEntities.BIOMINE.get(), 0.5, 68, 0.5);
            tick(level, 29);
            assertTrue(mine.onGround() && level.explosions.isEmpty() && !mine.isRemoved());
            tick(level, 1);
            Level.Explosion explosion = level.explosions.get(0);
            float power = difficulty == Difficulty.HARD ? 7 : difficulty == Difficulty.NORMAL ? 5 : 3;
            assertEquals(power, explosion.power());
            // ExplosionInteraction.NONE means the blast does not break blocks.
            assertEquals(Level.ExplosionInteraction.NONE, explosion.interaction());
            assertTrue(mine.isRemoved());
        }
    }
}
