/*
 * Drives the mod's held items through the server game mode's useItem, as a right-click would. It
 * checks the results, cooldowns and effects on mobs placed near the player. holding adds a player
 * at x 0.5, z 0.5 with the stack in the main hand. use returns the InteractionResult, so tests can
 * tell FAIL, CONSUME and PASS apart. Time-based behaviour such as beams, eating and cooldowns is
 * advanced with tick.
 */
package mod.lokotess.adventure.item;

import static mod.lokotess.adventure.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Optional;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.item.custom.GoldenEye;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The mod's items in a player's hands, on the server. */
class ItemsTest {
    private static ServerPlayer holding(ServerLevel level, ItemStack stack) {
        ServerPlayer player = player(level, 0.5, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    private static InteractionResult use(ServerPlayer player) {
        // Always uses whatever is in the main hand, so a stack consumed by eating leaves that hand
        // empty for later calls.
        return player.gameMode.useItem(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND);
    }

    @Test
    void eyeOfTheGuardianBeamsFromTick20InWaterAndCoolsDown() {
        ServerLevel level = level(Difficulty.NORMAL);
        ServerPlayer player = holding(level, new ItemStack(ModItems.ANCIENT_GUARDIAN_EYE.get()));
        LivingEntity target = spawn(level, EntityType.VINDICATOR, 0.5, 64, 10.5);
        // Out of water the eye fails. Setting wasTouchingWater makes the same use start.
        assertEquals(InteractionResult.FAIL, use(player));
        player.wasTouchingWater = true;
        assertEquals(InteractionResult.CONSUME, use(player));
        tick(level, 20);
        assertEquals(20, target.getHealth());
        tick(level, 1);
        // No damage lands in the first 20 ticks. Tick 21 takes the vindicator from 20 to 15.5, and
        // the next five ticks take another 4.5, down to 11.
        assertEquals(15.5F, target.getHealth());
        tick(level, 5);
        assertEquals(11, target.getHealth());
        player.wasTouchingWater = false;
        // Leaving the water stops the use within one tick.
        tick(level, 1);
        assertFalse(player.isUsingItem());
        player.wasTouchingWater = true;
        assertEquals(InteractionResult.PASS, use(player)); // on its cooldown
        // The cooldown has cleared after 299 more ticks.
        tick(level, 299);
        assertFalse(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
        use(player);
        // Left in water, a fresh use stops on its own within 101 ticks and puts the item back on
        // cooldown.
        tick(level, 101);
        assertFalse(player.isUsingItem());
        assertTrue(player.getCooldowns().isOnCooldown(player.getMainHandItem()));
    }

    @Test
    void goldenEyeMaddensTwoOrMorePiglinsButNotTheBoss() {
        ServerLevel level = level(Difficulty.NORMAL);
        ServerPlayer player = holding(level, new ItemStack(ModItems.GOLDEN_EYE.get()));
        Piglin first = spawn(level, EntityType.PIGLIN, 10.5, 64, 0.5);
        spawn(level, ModEntities.BEAST_PIGLIN.get(), 12.5, 64, 0.5);
        // One ordinary piglin plus the beast piglin is not enough. The boss is not counted, the
        // use passes and no cooldown starts.
        assertEquals(InteractionResult.PASS, use(player));
        assertFalse(player.getCooldowns().isOnCooldown(player.getMainHandItem()));

        Piglin second = spawn(level, EntityType.PIGLIN, 14.5, 64, 0.5);
        // With a second ordinary piglin the eye works. After one tick the two target each other,
        // both through getTarget and through the brain's ATTACK_TARGET and ANGRY_AT memories.
        assertEquals(InteractionResult.CONSUME, use(player));
        tick(level, 1);
        assertSame(second, first.getTarget());
        assertSame(first, second.getTarget());
        assertEquals(Optional.of(second), first.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET));
        assertEquals(Optional.of(second.getUUID()), first.getBrain().getMemory(MemoryModuleType.ANGRY_AT));
        assertEquals(InteractionResult.PASS, use(player));
        tick(level, 300);
        // The static MAD_PIGLINS set is cleared within 300 ticks. The item is usable again by 3000
        // ticks in total.
        assertTrue(GoldenEye.MAD_PIGLINS.isEmpty());
        tick(level, 2700);
        assertEquals(InteractionResult.CONSUME, use(player));
    }

    @Test
    void sculkHornBlastsTheFirstMobInViewAndCoolsDown() {
        ServerLevel level = level(Difficulty.NORMAL);
        ServerPlayer player = holding(level, new ItemStack(ModItems.SCULK_HORN.get()));
        LivingEntity near = spawn(level, EntityType.VINDICATOR, 0.5, 64, 8.5);
        LivingEntity far = spawn(level, EntityType.VINDICATOR, 0.5, 64, 12.5);
        // Only the nearer vindicator, 8 blocks away, is hit. It drops from 20 to 5 and is thrown
        // along +z faster than 2.5 per tick, while the one at 12 blocks is untouched.
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(5, near.getHealth());
        assertEquals(20, far.getHealth());
        assertTrue(near.getDeltaMovement().z() > 2.5);
        assertEquals(InteractionResult.PASS, use(player));
        // After 120 ticks the cooldown allows another use. With the near mob gone, the far one
        // becomes the first in view and takes the same 15 damage.
        tick(level, 120);
        near.discard();
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(5, far.getHealth());
    }

    @Test
    void ominousOrbDoublesHitsOnIllagersOnly() {
        ServerLevel level = level(Difficulty.NORMAL);
        ServerPlayer player = holding(level, ItemStack.EMPTY);
        LivingEntity illager = spawn(level, EntityType.VINDICATOR, 3.5, 64, 0.5);
        LivingEntity piglin = spawn(level, EntityType.PIGLIN, 6.5, 64, 0.5);
        // This first hit of 3 comes before the orb is held, so it is not doubled.
        illager.hurt(level.damageSources().playerAttack(player), 3);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.OMINOUS_ORB.get()));
        // With the orb in the off hand, a piglin still takes only 3 because it is not an illager.
        piglin.hurt(level.damageSources().playerAttack(player), 3);
        // Resets the hurt cooldown from the first hit so that the projectile hit lands. Its 3 is
        // doubled to 6, which leaves 20 - 3 - 6 = 11.
        illager.invulnerableTime = 0;
        illager.hurt(level.damageSources().mobProjectile(null, player), 3);
        assertEquals(20 - 3 - 6, illager.getHealth());
        assertEquals(17, piglin.getHealth());
    }

    @Test
    void spiderQueenEyeFeedsAndPoisons() {
        ServerLevel level = level(Difficulty.NORMAL);
        ServerPlayer player = holding(level, new ItemStack(ModItems.SPIDER_QUEEN_EYE.get()));
        player.getFoodData().setFoodLevel(10);
        assertEquals(InteractionResult.CONSUME, use(player));
        // Eating takes 32 ticks. Food rises from 10 to 12, and the player gets about 100 ticks of
        // Poison, within one tick either way.
        tick(level, 32);
        assertEquals(12, player.getFoodData().getFoodLevel());
        assertEquals(100, player.getEffect(MobEffects.POISON).getDuration(), 1);
        assertTrue(player.getMainHandItem().isEmpty());
    }
}
