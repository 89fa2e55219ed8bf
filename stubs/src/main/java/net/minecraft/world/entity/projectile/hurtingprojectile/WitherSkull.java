// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class WitherSkull extends AbstractHurtingProjectile {
    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) { super(type, level); }
    /**
     * No dangerous flag is defined here, unlike Minecraft's wither skull.
     */
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!level().isClientSide()) { level().explode(this, getX(), getY(), getZ(), 1.0F, Level.ExplosionInteraction.MOB); discard(); }
    }
}
