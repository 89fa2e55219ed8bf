/*
 * AI goal that makes the Blastling face its target, strafe around it and shoot timed volleys at
 * it. canUse accepts a living target within 32 blocks. Each tick turns the mob at most 20 degrees
 * toward the target, strafes inside 16 blocks or walks closer beyond that, and runs an attack
 * sequence once the cooldown reaches zero. attackTick counts ticks within a sequence and
 * attackType picks its pattern, which setAttackState mirrors to the mob. Both stop and
 * resetAttackSequence clear this state and set a fresh cooldown of 20 to 39 ticks.
 */
package mod.lokotess.adventure.entity.client.BlastlingClient;

import java.util.EnumSet;

import mod.lokotess.adventure.entity.custom.Blastling;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class BlastlingAttackGoal extends Goal {
    private final Blastling mob;
    private LivingEntity target;
    private int attackTick;
    private int attackType;
    private int cooldown;
    
    /**
     * -1 means not strafing; the value counts up only while the mob is within 16 blocks.
     */
    private int strafingTime = -1;
    private boolean strafingClockwise;
    private boolean strafingBackwards;

    public BlastlingAttackGoal(Blastling mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity currentTarget = this.mob.getTarget();
        // 1024 is a squared distance, so the range is 32 blocks.
        return currentTarget != null && currentTarget.isAlive() && this.mob.distanceToSqr(currentTarget) <= 1024.0D;
    }

    @Override
    public void start() {
        this.target = this.mob.getTarget();
        this.attackTick = 0;
        this.attackType = 0;
        this.strafingTime = -1;
    }

    @Override
    public void stop() {
        this.target = null;
        this.attackTick = 0;
        this.attackType = 0;
        this.strafingTime = -1;
        this.mob.setAttackState(0);
        this.cooldown = 20 + this.mob.getRandom().nextInt(20);
    }

    @Override
    public void tick() {
        // Follows the mob's current target; null means there is none.
        this.target = this.mob.getTarget();
        if (this.target == null) return;

        double distance = this.mob.distanceToSqr(this.target);
        
        this.mob.getLookControl().setLookAt(this.target, 30.0F, 30.0F);

        double dX = this.target.getX() - this.mob.getX();
        double dZ = this.target.getZ() - this.mob.getZ();
        // atan2 gives the angle measured from +X, and subtracting 90 turns it into yaw; a target
        // straight along +Z gives atan2 = 90, so yaw is 0.
        float anguloObjetivo = (float)(Mth.atan2(dZ, dX) * (180.0D / Math.PI)) - 90.0F;
        float diferenciaYaw = Mth.wrapDegrees(anguloObjetivo - this.mob.getYRot());
        
        float rotacionMaxima = 20.0F; 
        // The mob turns at most 20 degrees per tick; for example, a 70-degree gap closes over four
        // ticks as 20, 20, 20, 10.
        this.mob.setYRot(this.mob.getYRot() + Mth.clamp(diferenciaYaw, -rotacionMaxima, rotacionMaxima));
        this.mob.yBodyRot = this.mob.getYRot();

        // 256 is 16 blocks squared; inside that range pathing stops and the mob strafes instead.
        if (distance <= 256.0D) { 
            this.mob.getNavigation().stop(); 
            
            this.strafingTime++;
            if (this.mob.getRandom().nextFloat() < 0.3F) this.strafingClockwise = !this.strafingClockwise;
            if (this.mob.getRandom().nextFloat() < 0.3F) this.strafingBackwards = !this.strafingBackwards;
            
            // Below 6 blocks (36) the mob always backs off, and past 12 blocks (144) it always
            // advances, overriding the random flips above; between the two the direction stays
            // random.
            if (distance < 36.0D) this.strafingBackwards = true;
            else if (distance > 144.0D) this.strafingBackwards = false;

            this.mob.getMoveControl().strafe(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
            
        } else {
            this.mob.getNavigation().moveTo(this.target, 1.0D); 
            this.strafingTime = -1;
        }

        // start never resets cooldown, so a cooldown set by stop still applies when the goal
        // restarts; a fresh goal starts at 0 and can attack on its first tick.
        if (this.cooldown > 0) {
            this.cooldown--;
        } else {
            if (this.attackTick == 0) {
                
                // A sequence begins only when the mob faces within 10 degrees of the target; the
                // early return leaves attackTick at 0, so it tries again next tick.
                if (Math.abs(diferenciaYaw) > 10.0F) {
                    return; 
                }
                
                // One chance in ten of the burst pattern (2); otherwise the single pattern (1).
                this.attackType = this.mob.getRandom().nextInt(10) == 0 ? 2 : 1;
                this.mob.setAttackState(this.attackType);
            }

            this.attackTick++;

            if (this.attackType == 1) { // --- ATAQUE SIMPLE ---
                // Each shot is a pair of calls five ticks apart, the first passing true and the
                // second false.
                if (this.attackTick == 22) this.mob.fireProjectile(this.target, true);
                if (this.attackTick == 27) this.mob.fireProjectile(this.target, false);
                // Tiempo total: 35 ticks
                if (this.attackTick >= 35) this.resetAttackSequence();
                
            } else if (this.attackType == 2) { // --- ATAQUE EN RÁFAGA ---
                // Disparo 1
                if (this.attackTick == 22) this.mob.fireProjectile(this.target, true);
                if (this.attackTick == 27) this.mob.fireProjectile(this.target, false);
                
                // Disparo 2
                if (this.attackTick == 34) this.mob.fireProjectile(this.target, true);
                if (this.attackTick == 39) this.mob.fireProjectile(this.target, false);
                
                // Disparo 3
                if (this.attackTick == 45) this.mob.fireProjectile(this.target, true);
                if (this.attackTick == 50) this.mob.fireProjectile(this.target, false);
                
                // Tiempo total: 56 ticks
                if (this.attackTick >= 56) this.resetAttackSequence();
            }
        }
    }

    /**
     * Called when a pattern ends; unlike stop it keeps the target, so the goal keeps running and
     * the next sequence waits for the new cooldown.
     */
    private void resetAttackSequence() {
        this.attackTick = 0;
        this.attackType = 0;
        this.mob.setAttackState(0);
        this.cooldown = 20 + this.mob.getRandom().nextInt(20);
    }
}
