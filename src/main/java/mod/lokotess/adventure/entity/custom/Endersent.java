/*
 * A melee monster whose hits land after a wind-up. When MeleeAttackGoal calls doHurtTarget, no
 * damage is dealt yet. Instead it starts a 25-tick server timer, plays a sound and broadcasts
 * event 60 or 61, alternating between them. Clients play the matching animation for 35 ticks
 * through handleEntityEvent and tick. When the server timer reaches 10, tick deals the real damage
 * if the target is still close, re-entering doHurtTarget with isActuallyHitting set. Each swing
 * may also teleport the entity. Attack damage is set from difficulty at spawn.
 */
package mod.lokotess.adventure.entity.custom;

import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;

public class Endersent extends Monster {
    public final AnimationState attack1AnimationState = new AnimationState();
    public final AnimationState attack2AnimationState = new AnimationState();
    /**
     * Server countdown of the current swing. While it is above 0, new swing requests are refused.
     */
    public int attackAnimTimer = 0;
    /**
     * Set only around the delayed hit so doHurtTarget falls through to the normal damage logic.
     */
    private boolean isActuallyHitting = false;
    /**
     * Client countdown that keeps attack animations alive. handleEntityEvent sets it to 35.
     */
    public int clientAttackTimer = 0;
    private boolean useSecondAttack = false;
    private int attackCounter = 0;
    public final AnimationState idleAnimationState = new AnimationState();
    public Endersent(EntityType<? extends Endersent> type, Level level) {
        super(type, level);
    }
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 200.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.STEP_HEIGHT, 3.0D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide()) {
            this.idleAnimationState.startIfStopped(this.tickCount);
            // Animations are stopped only once the countdown reaches 0, so an event sets 35 and
            // the animation runs for 35 ticks.
            if (this.clientAttackTimer > 0) {
                this.clientAttackTimer--;
            } else {
                this.attack1AnimationState.stop();
                this.attack2AnimationState.stop();
            }
        }

        // The timer starts at 25 and reaches 10 on the 15th server tick, which is when the blow
        // lands.
        if (!level().isClientSide() && attackAnimTimer > 0) {
            attackAnimTimer--;
            if (attackAnimTimer == 10) {
                LivingEntity target = this.getTarget();
                // The target can avoid the blow by getting 3.5 blocks or more away during the
                // wind-up.
                if (target != null && this.distanceTo(target) < 3.5F) {
                    this.isActuallyHitting = true;
                    // The cast holds because this branch runs only on the server.
                    this.doHurtTarget((ServerLevel) this.level(), target);
                    this.isActuallyHitting = false;
                }
                ++attackCounter;
                // nextInt(5) == 0 gives a one-in-five chance per swing, whether or not the blow
                // hit.
                if (this.random.nextInt(5) == 0) {
                    teleport();
                }
            }
        }
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // Speed 1.2 while chasing. false means it stops pursuing a target it cannot see.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.2D, false));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void handleEntityEvent(byte id) {
        // These ids match the ones doHurtTarget broadcasts. Any other id goes to super so vanilla
        // events still work. Stopping both states before start restarts the animation from its
        // beginning, even when the same one was already playing.
        if (id == 60) {
            this.attack2AnimationState.stop();
            this.attack1AnimationState.stop();
            this.attack1AnimationState.start(this.tickCount);
            this.clientAttackTimer = 35;
        } else if (id == 61) {
            this.attack1AnimationState.stop();
            this.attack2AnimationState.stop();
            this.attack2AnimationState.start(this.tickCount);
            this.clientAttackTimer = 35;
        } else {
            super.handleEntityEvent(id);
        }
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        if (this.isActuallyHitting) {
            return super.doHurtTarget(level, target);
        }
        // While a wind-up is running, further swing attempts from the goal return false.
        if (this.attackAnimTimer > 0) {
            return false;
        }
        this.attackAnimTimer = 25;
        this.level().playSound(null, blockPosition(), ModSounds.ENDERSENT_ATTACK.get(), SoundSource.HOSTILE, 1.5f, 1.0f);
        // Swings alternate 60, 61, 60 and so on, because the flag flips after each broadcast.
        byte eventId = this.useSecondAttack ? (byte)61 : (byte)60;
        level.broadcastEntityEvent(this, eventId);
        this.useSecondAttack = !this.useSecondAttack;
        return true;
    }

    @Override
    public float getWalkTargetValue(BlockPos pos, LevelReader level) {
        // Returning 0 everywhere drops Monster's light-level preference, so no position is
        // favoured.
        return 0.0F;
    }

    private void teleport() {
        if (this.level().isClientSide()) {
            return;
        }
        // Makes up to 16 tries within ±16 blocks horizontally and -8 to +7 blocks vertically. The
        // first success ends the loop. If all 16 fail, the entity stays where it is.
        for (int i = 0; i < 16; i++) {
            double dX = this.getX() + (this.random.nextDouble() - 0.5D) * 32.0D;
            double dY = this.getY() + (this.random.nextInt(16) - 8);
            double dZ = this.getZ() + (this.random.nextDouble() - 0.5D) * 32.0D;
            if (this.randomTeleport(dX, dY, dZ, true)) {
                // xo, yo and zo still hold the position from before the jump, so the first sound
                // plays at the departure point and the second at the arrival point.
                this.level().playSound(null, this.xo, this.yo, this.zo, SoundEvents.ENDERMAN_TELEPORT, this.getSoundSource(), 1.0F, 1.0F);
                this.playSound(SoundEvents.ENDERMAN_TELEPORT, 1.0F, 1.0F);
                break;
            }
        }
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, SpawnGroupData spawnData) {
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, spawnReason, spawnData);
        // The value is chosen once at spawn from the difficulty: 21 on HARD, 14 on NORMAL, and 9
        // on EASY or PEACEFUL.
        AttributeInstance attackDamage = this.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attackDamage != null) {
            if (level.getDifficulty() == Difficulty.HARD) {
                attackDamage.setBaseValue(21.0D);
            } else if (level.getDifficulty() == Difficulty.NORMAL) {
                attackDamage.setBaseValue(14.0D);
            } else {
                attackDamage.setBaseValue(9.0D);
            }
        }

        return result;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.ENDERSENT_IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.ENDERSENT_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.ENDERSENT_DEATH.get();
    }
}
