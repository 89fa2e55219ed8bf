/*
 * A ranged monster that fires BlastlingProjectile shots from either arm. The goal registered at
 * priority 2 drives the attacks. The synced ATTACK_STATE integer carries the current shooting
 * phase to clients. There, tick turns it into one of two shoot animations, a charge sound and
 * smoke. fireProjectile runs only on the server. It places the shot beside the chosen arm and aims
 * it at the target, with spread that depends on difficulty. canAttack excludes several entity
 * types from targeting.
 */
package mod.lokotess.adventure.entity.custom;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.client.BlastlingClient.BlastlingAttackGoal;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public class Blastling extends Monster {
    /**
     * Read by the client tick: 0 means not shooting, 1 and 2 select the two shoot animations, and
     * any other value is treated like 0.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE =
            SynchedEntityData.defineId(Blastling.class, EntityDataSerializers.INT);
    public final AnimationState shoot1AnimationState = new AnimationState();
    public final AnimationState shoot2AnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();

    public Blastling(EntityType<? extends Blastling> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 120.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 5.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.STEP_HEIGHT, 1.0D)
                .add(Attributes.SCALE, 1.1D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    @Override
    protected void registerGoals() {

        // A lower number means higher priority, so staying afloat outranks attacking and attacking
        // outranks wandering.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new BlastlingAttackGoal(this));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));

        // Retaliating against whatever hurt it takes precedence over picking the nearest player.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Defaulting to 0 means a new entity shows no shoot animation until the state is set.
        builder.define(ATTACK_STATE, 0);
    }

    /**
     * Changes are forwarded to tracking clients through synced entity data.
     */
    public void setAttackState(int state) {
        this.entityData.set(ATTACK_STATE, state);
    }

    public int getAttackState() {
        return this.entityData.get(ATTACK_STATE);
    }

    @Override
    public void tick() {
        super.tick();

        // Animation states are only driven on the client. The server only supplies ATTACK_STATE.
        if (this.level().isClientSide()) {

            this.idleAnimationState.startIfStopped(this.tickCount);
            int state = this.getAttackState();
            // The two shoot animations are mutually exclusive: starting one stops the other.
            // startIfStopped keeps a running animation from restarting every tick.
            if (state == 1) {
                this.shoot1AnimationState.startIfStopped(this.tickCount);
                this.shoot2AnimationState.stop();
            } else if (state == 2) {
                this.shoot2AnimationState.startIfStopped(this.tickCount);
                this.shoot1AnimationState.stop();
            } else {
                this.shoot1AnimationState.stop();
                this.shoot2AnimationState.stop();
            }
            // For any nonzero state, every client tick plays the charge sound and adds one smoke
            // particle 2.3 blocks above the feet, jittered by 0.2 horizontally.
            if(state != 0) {
                double posX = this.getRandomX(0.2D);
                double posY = this.getY() + 2.3D;
                double posZ = this.getRandomZ(0.2D);
                level().playSound(null, blockPosition(), ModSounds.BLASTLING_PROJECTILE_CHARGE.get(), SoundSource.HOSTILE, 1.5f, 1.0f);
                level().addParticle(ModParticles.BLASTLING_SMOKE_PARTICLE.get(),posX,posY,posZ,0.5D, 0.05D, 0.0D);
            }

        }
    }
    public void fireProjectile(LivingEntity target, boolean isLeftArm) {
        if (this.level().isClientSide()) return;
        BlastlingProjectile projectile = new BlastlingProjectile(ModEntities.BLASTLING_PROJECTILE.get(), this, this.level());
        // Converts yaw from degrees to radians for Mth.sin and Mth.cos.
        float yaw = this.getYRot() * ((float)Math.PI / 180F);
        double lateralOffset = isLeftArm ? 1.0D : -1.0D;
        double forwardOffset = 1.2D;
        // The forward direction is (-sin, cos) and the sideways direction is (cos, sin). At yaw 0
        // with the left arm this gives x + 1 and z + 1.2.
        double startX = this.getX() + (-Mth.sin(yaw) * forwardOffset) + (Mth.cos(yaw) * lateralOffset);
        double startZ = this.getZ() + (Mth.cos(yaw) * forwardOffset) + (Mth.sin(yaw) * lateralOffset);
        double startY = this.getY() + 1.2D;
        projectile.setPos(startX, startY, startZ);
        double dX = target.getX() - startX;
        // The +0.5 aims half a block above the target's feet.
        double dY = target.getY() - startY + 0.5D;
        double dZ = target.getZ() - startZ;
        // Larger values widen the random spread passed to shoot. 2.0 stays for PEACEFUL, EASY
        // loosens it to 5 and HARD tightens it to 0.5.
        float imprecision = 2.0f;
        switch (this.level().getDifficulty()) {
            case EASY -> imprecision = 5.0f;
            case NORMAL -> imprecision = 2.0f;
            case HARD -> imprecision = 0.5f;
        }
        // Launch speed is 2.0 blocks per tick.
        projectile.shoot(dX, dY, dZ, 2.0f, imprecision);

        this.level().addFreshEntity(projectile);
        level().playSound(null, blockPosition(), ModSounds.BLASTLING_PROJECTILE.get(), SoundSource.HOSTILE, 1.5f, 1.0f);
    }
    @Override
    public boolean canAttack(LivingEntity target) {
        // These types are never valid targets, even after they hurt this entity.
        if (target.getType() == EntityType.ENDERMAN || target.getType() == ModEntities.ENDERSENT.get() || target.getType() == ModEntities.SNARELING.get() || target.getType() == ModEntities.WATCHLING.get()) {
            return false;
        }
        return super.canAttack(target);
    }

    @Override
    public float getWalkTargetValue(BlockPos pos, LevelReader level) {
        // Returning 0 for every position drops the light-level preference Monster applies, so no
        // spot is favoured.
        return 0.0F;
    }


    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.BLASTLING_IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.BLASTLING_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.BLASTLING_DEATH.get();
    }
}
