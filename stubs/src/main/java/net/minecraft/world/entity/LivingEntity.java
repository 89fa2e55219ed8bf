// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    protected float lastHurt;
    public int deathTime;
    public float yBodyRot;
    public boolean swinging;
    public int swingTime;
    public float attackAnim;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = getMaxHealth();
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
                .add(Attributes.SCALE).add(Attributes.STEP_HEIGHT).add(Attributes.FALL_DAMAGE_MULTIPLIER);
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    @Override public float getScale() { AttributeInstance scale = getAttribute(Attributes.SCALE); return scale == null ? 1.0F : (float) scale.getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return health <= 0.0F; }
    @Override public boolean isAlive() { return !isRemoved() && health > 0.0F; }
    @Override public boolean isPickable() { return !isRemoved(); }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public void setLastHurtByMob(LivingEntity mob) { lastHurtByMob = mob; lastHurtByMobTimestamp = tickCount; }
    public boolean canAttack(LivingEntity target) { return !target.isInvulnerable(); }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isInvulnerable() || isDeadOrDying()) return false;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(level, source, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            actuallyHurt(level, source, amount);
            if (source.getDirectEntity() != null) knockback(0.4, source.getDirectEntity().getX() - getX(), source.getDirectEntity().getZ() - getZ());
        }
        if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
        if (isDeadOrDying()) { SoundEvent death = getDeathSound(); if (death != null) playSound(death, 1.0F, 1.0F); }
        else { SoundEvent hurt = getHurtSound(source); if (hurt != null) playSound(hurt, 1.0F, 1.0F); }
        return true;
    }
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        // The damage event gets the raw amount with no armor, enchantment or absorption reduction,
        // which the game applies before it.
        float damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, new DamageContainer(source, amount))).getNewDamage();
        setHealth(health - damage);
    }
    public void knockback(double strength, double dx, double dz) {
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0) return;
        hurtMarked = true;
        Vec3 push = new Vec3(dx, 0, dz).normalize().scale(strength);
        Vec3 m = getDeltaMovement();
        setDeltaMovement(m.x() / 2.0 - push.x(), onGround() ? Math.min(0.4, m.y() / 2.0 + strength) : m.y(), m.z() / 2.0 - push.z());
    }
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }
    protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    /**
     * Ignores hand and uses a fixed six-tick swing, while the game records the swinging arm and
     * lengthens the swing with effects such as haste.
     */
    public void swing(InteractionHand hand) { swinging = true; swingTime = 0; }
    /**
     * Ignores partialTick, while the game interpolates between the last and current animation
     * values.
     */
    public float getAttackAnim(float partialTick) { return attackAnim; }

    /**
     * Overwrites any effect of the same kind and posts no event, unlike the game, which merges
     * instances and can refuse the effect.
     */
    public boolean addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect(), effect); return true; }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getUseDuration(this);
        usedItemHand = hand;
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public void releaseUsingItem() { if (isUsingItem()) { ItemStack stack = useItem; int left = useItemRemaining; stopUsingItem(); stack.getItem().releaseUsing(stack, level(), this, left); } }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }
    protected void completeUsingItem() {
        ItemStack stack = useItem;
        stopUsingItem();
        ItemStack result = stack.getItem().finishUsingItem(stack, level(), this);
        if (result != stack) setItemInHand(usedItemHand, result);
    }
    protected void updatingUsingItem() {
        if (!isUsingItem()) return;
        if (getItemInHand(usedItemHand) != useItem) { stopUsingItem(); return; }
        useItem.getItem().onUseTick(level(), this, useItem, useItemRemaining);
        if (isUsingItem() && --useItemRemaining <= 0) completeUsingItem();
    }

    @Override
    public void tick() {
        super.tick();
        updatingUsingItem();
        activeEffects.values().removeIf(effect -> !effect.tick());
        if (swinging && ++swingTime >= 6) { swinging = false; swingTime = 0; }
        attackAnim = swinging ? swingTime / 6.0F : 0.0F;
        aiStep();
        if (isDeadOrDying() && ++deathTime >= 20) discard();
    }
    public void aiStep() {
        if (!level().isClientSide() && !isDeadOrDying()) serverAiStep();
        Vec3 m = getDeltaMovement();
        // Applies flat gravity and fixed friction with no jumping, fluid or block-slipperiness
        // handling, unlike the game's movement code.
        if (!onGround() && !isNoGravity()) m = m.subtract(0, 0.08, 0);
        setDeltaMovement(m);
        move(MoverType.SELF, m);
        double friction = onGround() ? 0.546 : 0.91;
        setDeltaMovement(getDeltaMovement().multiply(friction, 0.98, friction));
    }
    protected void serverAiStep() {}
    public boolean randomTeleport(double tx, double ty, double tz, boolean particles) {
        // Stops at a fixed floor of -64 rather than the level's minimum height, and checks only
        // the landing block, not entity collisions or liquids as the game does.
        BlockPos pos = BlockPos.containing(tx, ty, tz);
        while (pos.getY() > -64 && !level().getBlockState(pos.below()).isSolid()) pos = pos.below();
        if (pos.getY() <= -64 || level().getBlockState(pos).isSolid()) return false;
        setOldPosAndRot();
        setPos(tx, pos.getY(), tz);
        return true;
    }
    @Override protected void addAdditionalSaveData(ValueOutput output) { output.putFloat("Health", health); attributes.save(output.child("attributes")); }
    @Override protected void readAdditionalSaveData(ValueInput input) { input.child("attributes").ifPresent(attributes::load); health = input.getFloatOr("Health", getMaxHealth()); }
}
