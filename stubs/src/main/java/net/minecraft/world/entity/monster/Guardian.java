// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Guardian extends Monster {
    private static final EntityDataAccessor<Integer> DATA_ID_ATTACK_TARGET = SynchedEntityData.defineId(Guardian.class, EntityDataSerializers.INT);
    private int clientSideAttackTime;
    private float clientSideTailAnimation, clientSideSpikesAnimation = 1.0F;

    public Guardian(EntityType<? extends Guardian> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Monster.createMonsterAttributes().add(Attributes.ATTACK_DAMAGE, 6.0).add(Attributes.MOVEMENT_SPEED, 0.5).add(Attributes.MAX_HEALTH, 30.0); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(DATA_ID_ATTACK_TARGET, 0); }
    @Override
    protected void registerGoals() {
        goalSelector.addGoal(4, new GuardianAttackGoal(this));
        // Targets only players here; Minecraft's guardian targets living entities picked by its
        // own selector.
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
    public int getAttackDuration() { return 80; }
    public void setActiveAttackTarget(int entityId) { entityData.set(DATA_ID_ATTACK_TARGET, entityId); }
    public boolean hasActiveAttackTarget() { return entityData.get(DATA_ID_ATTACK_TARGET) != 0; }
    public LivingEntity getActiveAttackTarget() { return hasActiveAttackTarget() && level().getEntity(entityData.get(DATA_ID_ATTACK_TARGET)) instanceof LivingEntity target ? target : null; }
    public float getAttackAnimationScale(float partialTick) { return (clientSideAttackTime + partialTick) / getAttackDuration(); }
    public float getTailAnimation(float partialTick) { return clientSideTailAnimation + partialTick; }
    /**
     * partialTick is ignored here; Minecraft blends with the previous tick's value.
     */
    public float getSpikesAnimation(float partialTick) { return clientSideSpikesAnimation; }

    @Override
    public void aiStep() {
        if (level().isClientSide()) {
            clientSideAttackTime = hasActiveAttackTarget() ? Math.min(clientSideAttackTime + 1, getAttackDuration()) : 0;
            clientSideTailAnimation += hasActiveAttackTarget() ? 2.0F : 0.5F;
            clientSideSpikesAnimation = hasActiveAttackTarget() ? 0.0F : 1.0F;
        }
        super.aiStep();
    }

    static class GuardianAttackGoal extends Goal {
        private final Guardian guardian;

        GuardianAttackGoal(Guardian guardian) { this.guardian = guardian; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
        @Override public boolean canUse() { LivingEntity target = guardian.getTarget(); return target != null && target.isAlive() && guardian.canAttack(target); }
        @Override public void stop() { guardian.setActiveAttackTarget(0); }
        /**
         * Only marks the beam target; no damage is ever dealt here, unlike Minecraft's timed beam
         * attack.
         */
        @Override public void tick() { Entity target = guardian.getTarget(); if (target != null) guardian.setActiveAttackTarget(target.getId()); }
    }
}
