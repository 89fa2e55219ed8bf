/*
 * Runs a Snareling's fight with its target in two phases. One is a teleport followed by a 25-tick
 * cast that fires one projectile. The other is a melee/chase loop that lasts while a 150-tick
 * cooldown runs down. Each tick re-reads the target and faces it. animTick is shared by both
 * phases and reset on each switch, and setAttackState is given 0 while chasing, 1 while casting
 * and 2 in melee range.
 */
package mod.lokotess.adventure.entity.client.SnarelingClient;

import java.util.EnumSet;

import mod.lokotess.adventure.entity.custom.Snareling;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class SnarelingCombatGoal extends Goal {
    private final Snareling mob;
    private LivingEntity target;

    // Phase: 0 = Melee/Chase, 1 = Casting Ranged

    private int phase;
    private int animTick;
    private int cooldownShoot;

    public SnarelingCombatGoal(Snareling mob) {
        this.mob = mob;
        // MOVE and LOOK keep other goals needing those controls from running alongside this one;
        // canContinueToUse is inherited, so the goal keeps running while canUse holds.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity tg = this.mob.getTarget();
        return tg != null && tg.isAlive();
    }

    @Override
    public void start() {
        this.target = this.mob.getTarget();
        this.phase = 0;
        this.animTick = 0;
        this.cooldownShoot = 0;
    }
    @Override
    public void stop() {
        this.target = null;
        this.mob.setAttackState(0);
    }

    @Override
    public void tick() {
        this.target = this.mob.getTarget();
        if (this.target == null) return;

        this.mob.getLookControl().setLookAt(this.target, 30f, 30f);
        double dist = this.mob.distanceToSqr(this.target);

        // Reduce global cooldown for ranged attacks
        if(cooldownShoot > 0) cooldownShoot--;

        // TRANSITION LOGIC
        // Teleport away requires: Being in Phase 0, Cooldown ready

        if (cooldownShoot <= 0 && phase == 0 ) {

            // cooldownShoot starts at 0, so the first combat tick teleports and casts at once; the
            // return below makes the next tick the cast's first counted tick.
            mob.teleportAway();
            // Start Spit
            this.phase = 1;
            this.animTick = 0;
            mob.setAttackState(1);
            this.mob.getNavigation().stop();
            return;
        }

        // PHASE 1: RANGE
        if (this.phase == 1) {
            this.animTick++;




            // Launch at Tick 10
            if (this.animTick == 10) {
                // Because of that return, this is the tenth tick after the teleport.
                mob.fireParabolicProjectile(target);

            }

            // End State At tick 25
            if (this.animTick >= 25) {
                // The per-tick decrement then takes 150 phase-0 ticks to bring cooldownShoot back
                // to 0, and that tick starts the next teleport.
                this.phase = 0; // Back to melee/chase
                this.animTick = 0;
                this.mob.setAttackState(0);

                // Long cooldown before the next ranged attack
                this.cooldownShoot = 150;
            }
            return;
        }

        // PHASE 0: MELEE/CHASE
        if (this.phase == 0) {
            // Attack Range
            if (dist <= 9.0) {
                // dist is squared, so 9.0 means within 3 blocks; the 20-tick loop lands two hits
                // per cycle.
                this.mob.getNavigation().stop();
                this.mob.setAttackState(2);

                this.animTick++;
                // Hitting on frame 5 and 15
                if (this.animTick == 5 || this.animTick == 15) {
                    // Damage is dealt only on the server side.
                    if (this.mob.level() instanceof ServerLevel sl) {
                        this.mob.doHurtTarget(sl, this.target);
                    }
                }
                if (this.animTick >= 20) {
                    this.animTick = 0;
                }
            } else {
                // Chase Mode

                this.mob.setAttackState(0);
                // Resetting here restarts the melee loop from tick 1 whenever the target comes
                // back into range.
                this.animTick = 0;

                // Move Towards
                this.mob.getNavigation().moveTo(this.target, 1.0D);
            }
        }
    }
}
