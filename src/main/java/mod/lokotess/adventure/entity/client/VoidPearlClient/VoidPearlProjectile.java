/*
 * Thrown item projectile that, when it hits anything, replaces itself on the server with one of
 * four monster types chosen at random, along with a burst of portal particles and a teleport
 * sound. The client copy only runs the base hit handling.
 */
package mod.lokotess.adventure.entity.client.VoidPearlClient;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.item.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * The pearl the Ender Dragon throws. Where it lands, one of the mod's End mobs appears.
 */
public class VoidPearlProjectile extends ThrowableItemProjectile {
    public VoidPearlProjectile(EntityType<? extends VoidPearlProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Used when a living entity throws it; the stack sets the item the projectile shows.
     */
    public VoidPearlProjectile(Level level, LivingEntity shooter, ItemStack stack) {
        super(ModEntities.VOID_PEARL.get(), shooter, level, stack);
    }

    /**
     * This item is shown when no stack was given, as with the type-and-level constructor.
     */
    @Override
    protected Item getDefaultItem() {
        return ModItems.VOID_PEARL.get();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);

        // Only the server spawns; the mob is finalized so its damage follows the difficulty.
        if (level() instanceof ServerLevel serverLevel) {
            // nextInt(4) yields 0 to 3, so each type has a 1 in 4 chance, and default takes the
            // value 3.
            EntityType<? extends Monster> type = switch (this.random.nextInt(4)) {
                case 0 -> ModEntities.ENDERSENT.get();
                case 1 -> ModEntities.BLASTLING.get();
                case 2 -> ModEntities.SNARELING.get();
                default -> ModEntities.WATCHLING.get();
            };
            // If create returns null, no mob appears, but the particles, sound and removal below
            // still happen.
            Monster mob = type.create(serverLevel, EntitySpawnReason.MOB_SUMMONED);
            if (mob != null) {
                // The mob stands where the pearl hit, faces a random yaw from 0 to 360 degrees and
                // has level pitch.
                mob.snapTo(this.getX(), this.getY(), this.getZ(), this.random.nextFloat() * 360.0F, 0.0F);
                mob.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(this.blockPosition()), EntitySpawnReason.MOB_SUMMONED, null);
                serverLevel.addFreshEntity(mob);
            }
            serverLevel.sendParticles(ParticleTypes.PORTAL, this.getX(), this.getY(), this.getZ(), 32, 0.5D, 1.0D, 0.5D, 0.1D);
            serverLevel.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.HOSTILE, 1.0F, 1.0F);
            // The pearl is removed on the server only, and the removal then reaches clients.
            this.discard();
        }
    }
}
