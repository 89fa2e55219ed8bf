// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    protected TargetGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.TARGET)); }
    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        // Minecraft also checks teams, lost line of sight and invulnerable players here; this stub
        // checks only that the target is alive, can be attacked and is in range.
        return target != null && target.isAlive() && mob.canAttack(target) && mob.distanceToSqr(target) <= getFollowDistance() * getFollowDistance();
    }
    @Override public void stop() { mob.setTarget(null); }
}
