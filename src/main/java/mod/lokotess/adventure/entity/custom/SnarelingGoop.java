package mod.lokotess.adventure.entity.custom;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Flat patch left by a Snareling projectile. It lasts 100 ticks and slows every living entity
 * standing in it, except Snarelings.
 */
public class SnarelingGoop extends Entity {
    public SnarelingGoop(EntityType<? extends SnarelingGoop> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {

    }

    // It takes no damage and saves nothing.
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        return false;
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {

    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {

    }

    @Override
    public void tick() {
        super.tick();
        // Falls until it rests on a block.
        if (!this.onGround()) {
            this.setDeltaMovement(this.getDeltaMovement().add(0.0D, -0.04D, 0.0D));
        }
        this.move(MoverType.SELF, this.getDeltaMovement());

        if (!level().isClientSide()) {
            // Slowness II for 20 ticks, renewed every tick while the entity stays in the patch.
            for (LivingEntity entity : level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox(), e -> !(e instanceof Snareling))) {
                entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20, 1));
            }
            if (this.tickCount >= 100) {
                this.discard();
            }
        }
    }
}
