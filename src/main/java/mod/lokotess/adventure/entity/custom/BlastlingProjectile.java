/*
 * A straight-flying shot with gravity turned off, owned by its shooter. When it hits an entity, it
 * deals magic damage scaled by difficulty and keeps the victim's velocity unchanged. On the
 * server, any hit sends a smoke burst and an impact sound, then removes the shot. A shot that
 * never hits is removed after 100 ticks.
 */
package mod.lokotess.adventure.entity.custom;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BlastlingProjectile extends ThrowableProjectile {
    /**
     * Both constructors disable gravity, so the shot keeps the direction set by shoot.
     */
    public BlastlingProjectile(EntityType<? extends BlastlingProjectile> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }

    public BlastlingProjectile(EntityType<? extends BlastlingProjectile> type, LivingEntity shooter, Level level) {
        super(type, level);
        this.setOwner(shooter);
        this.setNoGravity(true);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        // super.onHit dispatches here before the burst and removal, so this runs before the shot
        // is discarded.
        super.onHitEntity(result);
        Entity entity = result.getEntity();
        // Enderman and Endersent take no damage, but the shot is still removed by onHit.
        if (entity.getType() == EntityType.ENDERMAN || entity.getType() == ModEntities.ENDERSENT.get()) {
            return;
        }
        // 3 covers PEACEFUL and EASY. NORMAL raises it to 4 and HARD to 6.
        float projectilDmg = 3.0f;
        if (level().getDifficulty() == Difficulty.NORMAL) {
            projectilDmg = 4.0f;
        } else if (level().getDifficulty() == Difficulty.HARD) {
            projectilDmg = 6.0f;
        }
        // The velocity is saved before hurt and restored after, which cancels the knockback hurt
        // applies.
        Vec3 mv = entity.getDeltaMovement();
        entity.hurt(this.damageSources().indirectMagic(this, this.getOwner()), projectilDmg);
        entity.setDeltaMovement(mv);
        if (entity instanceof ServerPlayer player) {
            // The motion packet makes a hit player's client take on the restored velocity as well.
            player.connection.send(new ClientboundSetEntityMotionPacket(player));
        }

    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {

    }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide()) {
            // Each client tick leaves one trail particle at the shot's position.
            level().addParticle(ModParticles.BLASTLING_SMOKE_PARTICLE.get(), getX(), getY(), getZ(), 0.5D, 0.5D, 0.5D);
        }
        // 100 ticks is five seconds of flight before the server removes the shot.
        if (!level().isClientSide() && this.tickCount >= 100) {
            this.discard();
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);

        if (level() instanceof ServerLevel serverLevel) {
            // sendParticles needs a ServerLevel. It sends 30 particles spread 0.5 per axis at
            // speed 0.1.
            serverLevel.sendParticles(
                    ModParticles.BLASTLING_SMOKE_PARTICLE.get(),
                    this.getX(), this.getY(), this.getZ(),
                    30,
                    0.5D, 0.5D, 0.5D,
                    0.1D
            );
            level().playSound(null, blockPosition(), ModSounds.BLASTLING_PROJECTILE_IMPACT.get(), SoundSource.HOSTILE, 1.5f, 1.0f);
        }

        // The server removes the shot and clients drop their copy through that removal.
        if (!level().isClientSide()) {
            this.discard();
        }
    }


}
