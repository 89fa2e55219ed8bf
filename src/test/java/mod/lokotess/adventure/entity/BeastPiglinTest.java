/*
 * Drives the Beast Piglin in server levels built by TestWorld. The tests cover summoning from a
 * figure of gold and netherite topped with a piglin head, when phase 2 starts inside and outside
 * the Nether, attack damage by difficulty after finalizeSpawn, its leap and fire, how far its boss
 * bar reaches, and the phase surviving a save and load. Each test builds its own level and
 * advances it with tick, so no state carries between tests; health loss is read against a sturdy
 * player's 1000.
 */
package mod.lokotess.adventure.entity;

import static mod.lokotess.adventure.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import mod.lokotess.adventure.TestWorld;
import mod.lokotess.adventure.entity.custom.BeastPiglin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The Beast Piglin, summoned by a piglin head on its figure. */
class BeastPiglinTest {
    @Test
    void headOnTheFigureSpawnsTheFinalizedBossWhereTheHeadWas() {
        ServerLevel level = level(Difficulty.HARD);
        // The figure is a T: gold arms at y 65 on either side of a netherite centre, with gold
        // under it at y 64.
        for (BlockPos gold : List.of(new BlockPos(-1, 65, 0), new BlockPos(1, 65, 0), new BlockPos(0, 64, 0))) level.setBlockAndUpdate(gold, Blocks.GOLD_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(0, 65, 0), Blocks.NETHERITE_BLOCK.defaultBlockState());
        ServerPlayer player = player(level, 4.5, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.PIGLIN_HEAD));
        // The head is placed on the top face of the netherite block, so it would land at (0, 66,
        // 0).
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 66, 0.5), Direction.UP, new BlockPos(0, 65, 0), false));

        BeastPiglin boss = TestWorld.all(level, BeastPiglin.class).get(0);
        // The boss appears at the head's block, centred in x and z, with y 66.05.
        assertEquals(new Vec3(0.5, 66.05, 0.5), boss.position());
        // The head cell and all four figure blocks must be cleared.
        for (BlockPos cell : List.of(new BlockPos(0, 66, 0), new BlockPos(-1, 65, 0), new BlockPos(0, 65, 0), new BlockPos(1, 65, 0), new BlockPos(0, 64, 0))) assertTrue(level.isEmptyBlock(cell));
        assertTrue(boss.getMainHandItem().is(Items.NETHERITE_AXE));
        // 29 is the HARD damage that finalizeSpawn gives, as in the difficulty test below.
        assertEquals(29.0, boss.getAttributeValue(Attributes.ATTACK_DAMAGE));

        // Outside the Nether phase 2 starts on the first tick.
        tick(level, 1);
        assertTrue(boss.isPhase2());
        assertEquals(0.4, boss.getAttributeValue(Attributes.ATTACK_SPEED), 1.0E-9);
        assertEquals(0.28, boss.getAttributeValue(Attributes.MOVEMENT_SPEED), 1.0E-9);
        assertEquals(1.0, boss.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
        // +50 armor, held to the attribute's ceiling of 30.
        assertEquals(30.0, boss.getAttributeValue(Attributes.ARMOR));
        // Phase 2 raises the HARD damage from 29 to 31.
        assertEquals(31.0, boss.getAttributeValue(Attributes.ATTACK_DAMAGE));
        float health = boss.getHealth();
        // In phase 2 a projectile hit is refused: hurt returns false and health stays the same.
        assertFalse(boss.hurt(level.damageSources().mobProjectile(null, player), 10));
        assertEquals(health, boss.getHealth());
    }

    @Test
    void inTheNetherPhaseTwoComesAtHalfHealthOnlyOnNormalOrHard() {
        // Only EASY and NORMAL are run: the first tick at full health must not start phase 2 on
        // either, and dropping to 150 health starts it only on NORMAL.
        for (Difficulty difficulty : List.of(Difficulty.EASY, Difficulty.NORMAL)) {
            ServerLevel level = level(Level.NETHER, difficulty);
            BeastPiglin boss = spawn(level, ModEntities.BEAST_PIGLIN.get(), 0.5, 64, 0.5);
            tick(level, 1);
            assertFalse(boss.isPhase2());
            boss.setHealth(150);
            tick(level, 1);
            // The difficulty's name is the failure message, to show which pass broke.
            assertEquals(difficulty == Difficulty.NORMAL, boss.isPhase2(), difficulty.name());
        }
    }

    @Test
    void spawnEquipsTheAxeAndSetsDamageByDifficulty() {
        Map<Difficulty, Double> damage = Map.of(Difficulty.EASY, 10.75, Difficulty.NORMAL, 19.0, Difficulty.HARD, 29.0);
        damage.forEach((difficulty, expected) -> {
            ServerLevel level = level(Level.NETHER, difficulty);
            BeastPiglin boss = spawn(level, ModEntities.BEAST_PIGLIN.get(), 0.5, 64, 0.5);
            // Damage and the axe come from finalizeSpawn, here with the TRIGGERED reason.
            boss.finalizeSpawn(level, level.getCurrentDifficultyAt(boss.blockPosition()), EntitySpawnReason.TRIGGERED, null);
            assertEquals(expected, boss.getAttributeValue(Attributes.ATTACK_DAMAGE));
            assertTrue(boss.getMainHandItem().is(Items.NETHERITE_AXE));
        });
    }

    @Test
    void leapLandsABlowAndFireSurroundsTheTarget() {
        ServerLevel level = level(Level.NETHER, Difficulty.EASY);
        BeastPiglin boss = spawn(level, ModEntities.BEAST_PIGLIN.get(), 0.5, 64, 0.5);
        // The sturdy player starts 10 blocks east of the boss with 1000 health.
        ServerPlayer target = TestWorld.sturdyPlayer(level, 10.5, 0.5);
        boss.setTarget(target);
        tick(level, 140);
        // 1000 - 985: the blow the boss has landed by tick 140 took 15 health.
        assertEquals(985, target.getHealth());
        tick(level, 20);
        BlockPos at = target.blockPosition();
        // Twenty ticks later fire must fill the 3 by 3 square at the target's feet level, centred
        // on its block.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) assertTrue(level.getBlockState(at.offset(x, 0, z)).is(Blocks.FIRE));
    }

    @Test
    void bossBarShowsToPlayersWithinAbout20BlocksAndPhaseIsSaved() {
        ServerLevel level = level(Difficulty.NORMAL);
        BeastPiglin boss = spawn(level, ModEntities.BEAST_PIGLIN.get(), 0.5, 64, 0.5);
        // With the boss at x 0.5, the near player is 20 blocks away and the far one 21, which sets
        // the bar's range between them.
        ServerPlayer near = player(level, 20.5, 0.5);
        ServerPlayer far = player(level, 21.5, 0.5);
        tick(level, 25);
        // Only the near player gets a bar, keyed by the boss's UUID, at 1.0 for full health.
        assertEquals(Map.of(boss.getUUID(), 1.0F), TestWorld.bossBars(near));
        assertEquals(Map.of(), TestWorld.bossBars(far));

        TagValueOutput saved = new TagValueOutput();
        // This level is outside the Nether, so after 25 ticks the boss is already in phase 2 when
        // it is saved.
        boss.saveWithoutId(saved);
        BeastPiglin loaded = ModEntities.BEAST_PIGLIN.get().create(level, EntitySpawnReason.LOAD);
        loaded.load(new TagValueInput(saved.buildResult()));
        assertTrue(loaded.isPhase2());
        // The loaded boss must also have the phase 2 values of these attributes, not just the
        // flag.
        for (var attribute : List.of(Attributes.MOVEMENT_SPEED, Attributes.ARMOR, Attributes.ATTACK_DAMAGE)) assertEquals(boss.getAttributeValue(attribute), loaded.getAttributeValue(attribute));
    }
}
