/*
 * A hostile melee mob whose blows land after a wind-up instead of on contact. When the melee goal
 * asks for an attack, doHurtTarget starts a 15-tick server countdown, plays the attack sound and
 * broadcasts one of two alternating entity events. tick then deals the real damage partway through
 * the countdown by calling the same method with isActuallyHitting set. Clients turn the event into
 * one of two attack animations and stop them when their own 15-tick timer runs out.
 */
package mod.lokotess.adventure.entity.custom;

import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;

public class Watchling extends Monster {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attack1AnimationState = new AnimationState();
    public final AnimationState attack2AnimationState = new AnimationState();

    /**
     * Server-side wind-up countdown: while above zero, new attack requests are refused, and at 7
     * the hit is resolved.
     */
    public int attackAnimTimer = 0;
    /**
     * True only around the delayed call in tick, so that doHurtTarget passes straight to the real
     * damage logic instead of starting another wind-up.
     */
    private boolean isActuallyHitting = false;

    /**
     * Client copy of the wind-up length, set from the entity event; once it reaches zero, both
     * attack animations are stopped.
     */
    public int clientAttackTimer = 0;
    /**
     * Flips after every started attack, so swings alternate between event 60 and event 61.
     */
    private boolean useSecondAttack = false;


    public Watchling(EntityType<? extends Watchling> type, Level level) {
        super(type, level);}

    /**
     * Starts from the piglin brute's attribute set and overrides health, knockback resistance,
     * speed, step height and follow range; attack damage is replaced per difficulty in
     * finalizeSpawn.
     */
    public static AttributeSupplier.Builder createAttributes(){
        return PiglinBrute.createAttributes()
                .add(Attributes.MAX_HEALTH, 120D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.4D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.STEP_HEIGHT, 1D)
                .add(Attributes.FOLLOW_RANGE, 32D);
    }

    @Override
    protected void registerGoals(){
        // Lower numbers win when goals compete: swimming comes first, then chasing and attacking
        // at 1.2 times speed, with wandering and looking around only when idle.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(3,new MeleeAttackGoal(this, 1.2D, false));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this,0.8D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));

        // Striking back at whoever hurt it outranks picking the nearest visible player.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();

        // This runs on every client tick, so the animations stop on the first tick the counter is
        // zero.
        if (this.level().isClientSide()) {
            if (this.clientAttackTimer > 0) {
                this.clientAttackTimer--;
            } else {
                this.attack1AnimationState.stop();
                this.attack2AnimationState.stop();
            }
        }

        // The decrement comes before the check, so after a wind-up starts at 15 the hit comes on
        // the 8th server tick (15 down to 7), leaving 7 ticks of recovery.
        if (!this.level().isClientSide() && this.attackAnimTimer > 0) {
            this.attackAnimTimer--;

            if (this.attackAnimTimer == 7) {
                LivingEntity target = this.getTarget();

                // The target must still exist and be within 3.5 blocks at that moment; if it has
                // backed off, the swing deals nothing and is not retried.
                if (target != null && this.distanceTo(target) < 3.5f ) {
                    // The flag routes the nested doHurtTarget call to the superclass; it is reset
                    // at once so later calls from the melee goal start a new wind-up.
                    this.isActuallyHitting = true;
                    this.doHurtTarget((ServerLevel) this.level(), target);
                    this.isActuallyHitting = false;
                }
            }
        }
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // There are three outcomes: the delayed call from tick deals real damage, a request during
        // a wind-up is refused, and anything else begins a new wind-up.
        if (this.isActuallyHitting) {
            return super.doHurtTarget(level, target);
        }
        if (this.attackAnimTimer > 0) {
            return false;
        }

        // Returns true even though no damage is dealt yet; the damage follows from tick eight
        // ticks later.
        this.attackAnimTimer = 15;
        this.playSound(ModSounds.WATCHLING_ATTACK.get(), 1.5F, 1.0F);

        byte eventId = this.useSecondAttack ? (byte) 61 : (byte) 60;
        level.broadcastEntityEvent(this, eventId);

        this.useSecondAttack = !this.useSecondAttack;

        return true;
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Each attack id stops the other animation before starting its own so only one plays, and
        // sets the client timer to the server's 15 ticks; other ids fall through to the default
        // handling.
        if (id == 60) {
            this.attack2AnimationState.stop();
            this.attack1AnimationState.start(this.tickCount);
            this.clientAttackTimer = 15;
        } else if (id == 61) {
            this.attack1AnimationState.stop();
            this.attack2AnimationState.start(this.tickCount);
            this.clientAttackTimer = 15;
        } else {
            super.handleEntityEvent(id);
        }
    }


    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, SpawnGroupData spawnData){

        // The superclass finishes spawn setup first, then the base attack damage is overwritten;
        // easy and peaceful both fall to the last branch, 7.5.
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, spawnReason, spawnData);
        AttributeInstance attackDamage = this.getAttribute(Attributes.ATTACK_DAMAGE);

        if (attackDamage != null) {
            if (level.getDifficulty() == Difficulty.HARD) {
                attackDamage.setBaseValue(14);
            } else if (level.getDifficulty() == Difficulty.NORMAL) {
                attackDamage.setBaseValue(10.5);
            } else {
                attackDamage.setBaseValue(7.5);
            }
        }
        return result;
    }

    @Override
    public float getWalkTargetValue(BlockPos pos, LevelReader level) {
        // Every position scores the same, so strolling goals give no block any preference.
        return 0.0F;
    }

    @Override
    protected SoundEvent getAmbientSound(){ //Sonidos Idle.
        return ModSounds.WATCHLING_IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource){ //Sonido de Daño.
        return ModSounds.WATCHLING_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound(){ //Sonido de Muerte.
        return ModSounds.WATCHLING_DEATH.get();
    }


}
