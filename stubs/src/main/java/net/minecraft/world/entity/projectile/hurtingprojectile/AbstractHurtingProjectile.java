// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }
    /**
     * Motion is never changed here, while Minecraft also applies drag and acceleration each tick.
     */
    @Override public void tick() { super.tick(); moveAndHit(); }
}
