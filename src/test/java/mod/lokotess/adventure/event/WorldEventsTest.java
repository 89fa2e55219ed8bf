/*
 * Covers mod behaviour attached to vanilla mobs and events: the Ender Dragon's void pearl volleys
 * and end crystals, and which explosions can hurt the dragon. It also covers lightning striking a
 * creaking, wither skulls on Hard, and whom wither skeletons will target. The dragon tests run in
 * an End level and time each volley by counting ENDER_DRAGON_SHOOT sounds through dragonShots. The
 * other tests spawn vanilla entities and check drops, spawned mobs and targets.
 */
package mod.lokotess.adventure.event;

import static mod.lokotess.adventure.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.client.VoidPearlClient.VoidPearlProjectile;
import mod.lokotess.adventure.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creaking;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.projectile.hurtingprojectile.WitherSkull;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/** The Ender Dragon, lightning on a creaking, wither skulls and wither skeletons. */
class WorldEventsTest {
    private static long dragonShots(ServerLevel level) {
        // Matches the vanilla shoot sound by identity. Each count is one volley.
        return level.sounds.stream().filter(s -> s.sound() == SoundEvents.ENDER_DRAGON_SHOOT).count();
    }

    @Test
    void dragonShootsVoidPearlsThatBringAnEndMob() {
        ServerLevel level = level(Level.END, Difficulty.NORMAL);
        spawn(level, EntityType.ENDER_DRAGON, 0.5, 64, 0.5);
        player(level, 12.5, 0.5);
        // On Normal, the first volley comes on exactly the 600th tick, with the player 12 blocks
        // from the dragon.
        tick(level, 599);
        assertEquals(0, dragonShots(level));
        tick(level, 1);
        assertEquals(1, all(level, VoidPearlProjectile.class).size());
        tick(level, 20);
        // Within 20 ticks the pearl has landed and been removed.
        assertTrue(all(level, VoidPearlProjectile.class).isEmpty());
        // Finalized for Normal: the Endersent and the Watchling take their Normal damage.
        Map<EntityType<?>, Double> normalDamage = Map.of(ModEntities.ENDERSENT.get(), 14.0, ModEntities.WATCHLING.get(), 10.5, ModEntities.BLASTLING.get(), 2.0, ModEntities.SNARELING.get(), 6.0);
        // Keeps only the four mod mob types that a pearl can bring. Exactly one of them must be
        // present.
        List<LivingEntity> brought = all(level, LivingEntity.class).stream().filter(e -> normalDamage.containsKey(e.getType())).toList();
        assertEquals(1, brought.size());
        assertEquals(normalDamage.get(brought.get(0).getType()), brought.get(0).getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Test
    void pearlIntervalsAndCrystalsFollowDifficulty() {
        Map<Difficulty, Integer> pearls = Map.of(Difficulty.EASY, 800, Difficulty.NORMAL, 600, Difficulty.HARD, 400);
        Map<Difficulty, Integer> crystals = Map.of(Difficulty.EASY, 0, Difficulty.NORMAL, 1, Difficulty.HARD, 1);
        for (Difficulty difficulty : pearls.keySet()) {
            ServerLevel level = level(Level.END, difficulty);
            spawn(level, EntityType.ENDER_DRAGON, 0.5, 64, 0.5);
            player(level, 20.5, 20.5);
            // The first volley falls on the difficulty's interval: tick 800 on Easy, 600 on Normal
            // and 400 on Hard.
            tick(level, pearls.get(difficulty) - 1);
            assertEquals(0, dragonShots(level));
            tick(level, 1);
            assertEquals(1, dragonShots(level), difficulty.name());
            // Tops the run up to 1200 ticks in total. By then, Easy has raised no crystal and
            // Normal and Hard have raised one each.
            tick(level, 1200 - pearls.get(difficulty));
            assertEquals(crystals.get(difficulty), all(level, EndCrystal.class).size(), difficulty.name());
            // Each crystal stands in the middle of the free block it was checked for.
            all(level, EndCrystal.class).forEach(c -> assertTrue(!c.showsBottom() && c.position().equals(c.blockPosition().getCenter().subtract(0, 0.5, 0))));
        }
        ServerLevel alone = level(Level.END, Difficulty.HARD);
        spawn(alone, EntityType.ENDER_DRAGON, 0.5, 64, 0.5);
        // No gravity keeps this far player from falling during the run. At 150 blocks away, not
        // even the 400-tick Hard volley fires.
        player(alone, 150.5, 0.5).setNoGravity(true);
        tick(alone, 400);
        assertEquals(0, dragonShots(alone));
    }

    @Test
    void onlyEndCrystalExplosionsHurtTheDragon() {
        ServerLevel level = level(Level.END, Difficulty.NORMAL);
        EnderDragon dragon = spawn(level, EntityType.ENDER_DRAGON, 0.5, 64, 0.5);
        // A six-power blast with no source entity leaves the dragon at its full 200 health.
        level.explode(null, 0.5, 65, 0.5, 6, Level.ExplosionInteraction.NONE);
        assertEquals(200, dragon.getHealth());
        EndCrystal crystal = spawn(level, EntityType.END_CRYSTAL, 3.5, 64, 0.5);
        // Resets the hurt cooldown so that the crystal's blast cannot be swallowed by any window
        // left from the first blast.
        dragon.invulnerableTime = 0;
        level.explode(crystal, 0.5, 65, 0.5, 6, Level.ExplosionInteraction.NONE);
        assertTrue(dragon.getHealth() < 200);
    }

    @Test
    void lightningOnACreakingDropsOneInvulnerableAmberPer40Ticks() {
        ServerLevel level = level(Difficulty.NORMAL);
        Creaking creaking = spawn(level, EntityType.CREAKING, 0.5, 64, 0.5);
        // The piglin is struck alongside the creaking as a control. It must drop nothing.
        spawn(level, EntityType.PIGLIN, 5.5, 64, 0.5);
        tick(level, 40);
        for (int strike = 0; strike < 3; strike++) {
            spawn(level, EntityType.LIGHTNING_BOLT, 0.5, 64, 0.5);
            spawn(level, EntityType.LIGHTNING_BOLT, 5.5, 64, 0.5);
            // The first bolts hit at relative tick 0, the second at 39 and the third at 40. Two
            // ambers mean the strike at 39 was refused and the one at 40 was accepted.
            tick(level, strike == 0 ? 39 : 1);
        }
        List<ItemEntity> drops = all(level, ItemEntity.class);
        assertEquals(2, drops.size());
        // Every drop must be a watchful amber that cannot be destroyed. The creaking itself must
        // survive.
        drops.forEach(d -> assertTrue(d.getItem().is(ModItems.WATCHFUL_AMBER.get()) && d.isInvulnerable()));
        assertTrue(creaking.isAlive());
    }

    @Test
    void witherSkullsOnHardSometimesRaiseEquippedSkeletons() {
        for (Difficulty difficulty : List.of(Difficulty.NORMAL, Difficulty.HARD)) {
            ServerLevel level = level(difficulty);
            WitherSkull skull = spawn(level, EntityType.WITHER_SKULL, 0.5, 66, 0.5);
            // Seeding the skull's random makes the Hard outcome repeatable.
            skull.getRandom().setSeed(0);
            skull.setDeltaMovement(0, -1, 0);
            tick(level, 5);
            assertTrue(skull.isRemoved());
            List<WitherSkeleton> skeletons = all(level, WitherSkeleton.class);
            // Hard must raise two or three skeletons, and Normal must raise none outside that
            // range.
            assertEquals(difficulty == Difficulty.HARD, skeletons.size() >= 2 && skeletons.size() <= 3, difficulty.name());
            skeletons.forEach(s -> assertTrue(s.getMainHandItem().is(Items.STONE_SWORD)));
        }
    }

    @Test
    void witherSkeletonsNeverTurnOnTheWither() {
        ServerLevel level = level(Difficulty.NORMAL);
        WitherSkeleton skeleton = spawn(level, EntityType.WITHER_SKELETON, 0.5, 64, 0.5);
        LivingEntity player = player(level, 3.5, 0.5);
        skeleton.setTarget(player);
        // Targeting the Wither is refused, so the earlier player target stays in place.
        skeleton.setTarget(spawn(level, EntityType.WITHER, 5.5, 64, 0.5));
        assertSame(player, skeleton.getTarget());
        LivingEntity piglin = spawn(level, EntityType.PIGLIN, 5.5, 64, 5.5);
        // Any other new target, such as a piglin, is accepted.
        skeleton.setTarget(piglin);
        assertSame(piglin, skeleton.getTarget());
    }
}
