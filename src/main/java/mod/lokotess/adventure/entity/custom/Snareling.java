/*
 * Hostile mob whose fight is run by SnarelingCombatGoal, alongside vanilla goals for swimming,
 * wandering, looking and picking targets. teleportAway and fireParabolicProjectile return at once
 * on the client, so jumps and projectiles come only from the server. Each client tick turns the
 * synced attack state into which of the shoot and melee animations runs, with idle always on.
 */
package mod.lokotess.adventure.entity.custom;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.client.SnarelingClient.SnarelingCombatGoal;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.level.block.state.BlockState;

/**
 * Teleporting caster. ATTACK_STATE is synced from the server so clients can choose which
 * animation to play; SnarelingCombatGoal drives it.
 */
public class Snareling extends Monster {
    /**
     * 0 means no attack, 1 the cast that lobs a projectile and 2 the melee swing.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE =
            SynchedEntityData.defineId(Snareling.class, EntityDataSerializers.INT);
    /**
     * These are started and stopped only in the client branch of tick.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState shootAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();

    public Snareling(EntityType<? extends Snareling> type, Level level) {
        super(type, level);
    }

    /**
     * 80 health is 40 hearts and 6 damage is 3 hearts before armour; a follow range of 32 lets it
     * find targets up to 32 blocks away, and a step height of 1 lets it walk up full blocks.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 80.0D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.STEP_HEIGHT, 1.0D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    @Override
    protected void registerGoals() {
        // Same layout as the Blastling, with the combat goal at priority 2.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // Lower numbers take precedence when goals compete for the same controls, so this goal
        // outranks strolling and looking at 4 to 6.
        this.goalSelector.addGoal(2, new SnarelingCombatGoal(this));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));

        // A mob that hurt it is chosen before the nearest player, and true means the player must
        // be in sight.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(ATTACK_STATE, 0);
    }

    /**
     * The new value reaches tracking clients only when it differs from the current one.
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

        // Animation states exist only on the client. The server just writes ATTACK_STATE.
        if (this.level().isClientSide()) {
            // Idle starts on the first client tick, and nothing here stops it.
            this.idleAnimationState.startIfStopped(this.tickCount);
            int state = this.getAttackState();
            // Starting one attack animation stops the other, so at most one plays; startIfStopped
            // keeps the first start tick, so a state set to 1 at tick 200 still counts from 200 at
            // tick 230.
            if (state == 1) {
                this.shootAnimationState.startIfStopped(this.tickCount);
                this.attackAnimationState.stop();
            } else if (state == 2) {
                this.attackAnimationState.startIfStopped(this.tickCount);
                this.shootAnimationState.stop();
            } else {
                this.shootAnimationState.stop();
                this.attackAnimationState.stop();
            }
        }
    }

    /**
     * Jumps to a random spot like the Endersent, leaving a particle burst where it stood.
     */
    public void teleportAway() {
        if (this.level().isClientSide()) {
            return;
        }
        // The loop makes up to 16 tries, and if all fail the Snareling stays put with no particles
        // or sound.
        for (int i = 0; i < 16; i++) {
            // Horizontal offsets run from -16 to +16 blocks, so a nextDouble of 0.75 moves x by
            // +8, while the y offset is a whole number from -8 to +7.
            double dX = this.getX() + (this.random.nextDouble() - 0.5D) * 32.0D;
            double dY = this.getY() + (this.random.nextInt(16) - 8);
            double dZ = this.getZ() + (this.random.nextDouble() - 0.5D) * 32.0D;
            // randomTeleport looks for a standing spot at or below the given height and puts the
            // entity back if none is found, and true also broadcasts the teleport.
            if (this.randomTeleport(dX, dY, dZ, true)) {
                // xo/yo/zo still hold the position from before the jump.
                ((ServerLevel) this.level()).sendParticles(ModParticles.SNARELING_PARTICLE.get(), this.xo, this.yo + 1.0D, this.zo, 20, 0.5D, 1.0D, 0.5D, 0.05D);
                this.playSound(ModSounds.SNARELING_ATTACK_CRY.get(), 1.5F, 1.0F);
                break;
            }
        }
    }

    /**
     * Lobs a projectile in an arc: it is aimed above the target, more so the farther away it is,
     * and gravity brings it down.
     */
    public void fireParabolicProjectile(LivingEntity target) {
        if (this.level().isClientSide()) return;
        SnarelingProjectile projectile = new SnarelingProjectile(ModEntities.SNARELING_PROJECTILE.get(), this, this.level());
        projectile.setPos(this.getX(), this.getY() + 1.8D, this.getZ());
        double dX = target.getX() - this.getX();
        double dZ = target.getZ() - this.getZ();
        double horizontal = Math.sqrt(dX * dX + dZ * dZ);
        // For a target 16 blocks away at foot level, dY is 0 - 1.8 + 16 × 0.2 = 1.4, and the speed
        // below is √16 × 0.28 = 1.12.
        double dY = target.getY() - projectile.getY() + horizontal * 0.2D;
        // The speed grows with the distance, so the lob comes down by a target that stands still.
        projectile.shoot(dX, dY, dZ, (float) (Math.sqrt(horizontal) * 0.28D), 2.0F);
        this.level().addFreshEntity(projectile);
        // SnarelingProjectile.shoot already played its own sound at the glob, and this one plays
        // at the Snareling.
        this.playSound(ModSounds.SNARELING_SHOOT.get(), 1.5F, 1.0F);
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // The sound plays only when the base attack lands, and the result is returned unchanged.
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            this.playSound(ModSounds.SNARELING_ATTACK.get(), 1.5F, 1.0F);
        }
        return hit;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.SNARELING_IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.SNARELING_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.SNARELING_DEATH.get();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // This replaces the block's own step sound with a fixed one at half volume.
        this.playSound(ModSounds.SNARELING_STEP.get(), 0.5F, 1.0F);
    }
}
