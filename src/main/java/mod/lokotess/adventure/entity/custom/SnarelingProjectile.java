package mod.lokotess.adventure.entity.custom;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * Glob lobbed by the Snareling. Unlike the Blastling's shot it falls under gravity, and where it
 * lands it leaves a patch of goop. It is removed on its first hit, or after 100 ticks.
 */
public class SnarelingProjectile extends ThrowableProjectile {
    public SnarelingProjectile(EntityType<? extends SnarelingProjectile> type, Level level) {
        super(type, level);
    }

    public SnarelingProjectile(EntityType<? extends SnarelingProjectile> type, LivingEntity shooter, Level level) {
        super(type, level);
        this.setOwner(shooter);
    }

    @Override
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        super.shoot(x, y, z, velocity, inaccuracy);
        level().playSound(null, blockPosition(), ModSounds.SNARELING_PROJECTILE.get(), SoundSource.HOSTILE, 1.5f, 1.0f);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {

    }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide()) {
            level().addParticle(ModParticles.SNARELING_PARTICLE.get(), getX(), getY(), getZ(), 0.0D, 0.0D, 0.0D);
        }
        if (!level().isClientSide() && this.tickCount >= 100) {
            this.discard();
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);

        // The goop starts where the glob is and settles onto the ground below it.
        if (!level().isClientSide()) {
            SnarelingGoop goop = new SnarelingGoop(ModEntities.SNARELING_GOOP.get(), level());
            goop.setPos(this.getX(), this.getY(), this.getZ());
            level().addFreshEntity(goop);
            level().playSound(null, blockPosition(), ModSounds.SNARELING_SHOOT_IMPACT.get(), SoundSource.HOSTILE, 1.5f, 1.0f);
            this.discard();
        }
    }
}
