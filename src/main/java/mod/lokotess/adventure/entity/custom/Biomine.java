/*
 * Drops under gravity applied by hand each tick and stops dead once on the ground. On the server
 * it explodes once it is 30 ticks old. tick first updates the velocity, then moves the entity,
 * then checks the age. explode picks the blast power from the world difficulty and removes the
 * entity, so it can only go off once. No synced data is defined.
 */
package mod.lokotess.adventure.entity.custom;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Biomine extends Projectile {
    public Biomine(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void tick() {
        super.tick();
        // On applique la gravité manuellement
        if (!this.onGround()) {
            Vec3 motion = this.getDeltaMovement();
            // Gravité spécifique : plus faible dans l'eau
            if (this.isInWater()) {
                // In water each tick subtracts 0.015 and keeps 90%, so a fall speed of -0.1
                // becomes (-0.1 - 0.015) * 0.9 = -0.1035.
                this.setDeltaMovement(motion.subtract(0.0D, 0.015D, 0.0D).scale(0.9D)); // Gravité réduite + friction de l'eau
            } else {
                this.setDeltaMovement(motion.subtract(0.0D, 0.03D, 0.0D).scale(0.99D)); // Gravité normale + friction de l'air
            }
        } else {
            // S'il touche le sol, il se complique pas la vie
            this.setDeltaMovement(Vec3.ZERO);
        }

        // Moving with collision is what updates onGround for the next tick's branch.
        this.move(MoverType.SELF, this.getDeltaMovement());

        // The explosion is triggered only on the server. 30 ticks is one and a half seconds at 20
        // ticks per second.
        if (!level().isClientSide() && this.tickCount >= 30) {
            this.explode();
        }
    }

    private void explode() {
        // The 3.0 default also covers PEACEFUL, since only EASY, NORMAL and HARD reassign it.
        float explosionDamage = 3.0f;
        if (level().getDifficulty() == Difficulty.EASY) {
            explosionDamage = 3.0f;
        } else if (level().getDifficulty() == Difficulty.NORMAL) {
            explosionDamage = 5.0f;
        } else if (level().getDifficulty() == Difficulty.HARD) {
            explosionDamage = 7.0f;
        }
        // ExplosionInteraction.NONE hurts entities but breaks no blocks.
        level().explode(this, this.getX(), this.getY(), this.getZ(), explosionDamage, Level.ExplosionInteraction.NONE);
        this.discard();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {

    }
}
