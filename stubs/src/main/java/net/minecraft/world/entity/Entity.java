// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private Level level;
    private final int id = ++nextId;
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public int tickCount;
    public double xo, yo, zo;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean removed;
    public boolean hurtMarked;
    public int invulnerableTime;
    public boolean wasTouchingWater, inRain;
    private double walked, nextStep = 1.0;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return level.damageSources(); }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 pos) { setPos(pos.x(), pos.y(), pos.z()); }
    public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); xo = x; yo = y; zo = z; setYRot(yRot); setXRot(xRot); }
    public void setOldPosAndRot() { xo = x; yo = y; zo = z; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getBbWidth() { return type.getWidth() * getScale(); }
    public float getBbHeight() { return type.getHeight() * getScale(); }
    public float getScale() { return 1.0F; }
    public float getEyeHeight() { return getBbHeight() * 0.85F; }
    public double getEyeY() { return y + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    /**
     * Ignores partialTick; Minecraft interpolates from the previous tick's position.
     */
    public Vec3 getEyePosition(float partialTick) { return getEyePosition(); }
    public double getRandomX(double scale) { return x + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale; }
    public double getRandomZ(double scale) { return z + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale; }
    public AABB getBoundingBox() { double w = getBbWidth() / 2.0; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }
    /**
     * partialTick is ignored; Minecraft interpolates rotation between ticks.
     */
    public Vec3 getViewVector(float partialTick) {
        float pitch = xRot * Mth.PI / 180.0F, yaw = -yRot * Mth.PI / 180.0F;
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
    public void setDeltaMovement(double dx, double dy, double dz) { setDeltaMovement(new Vec3(dx, dy, dz)); }
    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean isInWater() { return wasTouchingWater; }
    public boolean isInWaterOrRain() { return wasTouchingWater || inRain; }

    /**
     * Only downward landing on a solid block is handled; there is no horizontal or upward
     * collision as in Minecraft's move.
     */
    public void move(MoverType type, Vec3 delta) {
        double nx = x + delta.x(), ny = y + delta.y(), nz = z + delta.z();
        boolean wasOnGround = onGround;
        onGround = false;
        if (delta.y() <= 0) {
            BlockPos feet = BlockPos.containing(nx, ny, nz);
            if (level.getBlockState(feet).isSolid()) { ny = feet.getY() + 1; onGround = true; }
            else if (ny == Math.floor(ny) && level.getBlockState(feet.below()).isSolid()) onGround = true;
        }
        if (onGround && deltaMovement.y() < 0) deltaMovement = new Vec3(deltaMovement.x(), 0, deltaMovement.z());
        if (onGround && wasOnGround) {
            walked += Math.sqrt((nx - x) * (nx - x) + (nz - z) * (nz - z));
            if (walked > nextStep) { nextStep = walked + 1.0; BlockPos below = BlockPos.containing(nx, ny - 0.2, nz); playStepSound(below, level.getBlockState(below)); }
        }
        setPos(nx, ny, nz);
    }
    protected void playStepSound(BlockPos pos, BlockState state) {}

    public void tick() { baseTick(); }
    /**
     * Only counts invulnerableTime down; Minecraft's base tick does much more, including fire and
     * fluid updates.
     */
    public void baseTick() { if (invulnerableTime > 0) invulnerableTime--; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    /**
     * Only flags removal; no removal reason or level callback as in Minecraft.
     */
    public void discard() { removed = true; }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public boolean fireImmune() { return false; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean hurt(DamageSource source, float amount) { return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount); }
    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
    /**
     * Empty; Minecraft sets the entity alight and damages it.
     */
    public void thunderHit(ServerLevel level, Entity lightning) {}

    public double distanceToSqr(double px, double py, double pz) { double dx = x - px, dy = y - py, dz = z - pz; return dx * dx + dy * dy + dz * dz; }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.x, other.y, other.z); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }

    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    /**
     * No silence check, unlike Minecraft.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }
    public void handleEntityEvent(byte id) {}
    public void startSeenByPlayer(ServerPlayer player) {}
    public void stopSeenByPlayer(ServerPlayer player) {}

    /**
     * Writes only x, y and z keys, not Minecraft's Pos list, motion, rotation or UUID.
     */
    public void saveWithoutId(ValueOutput output) { output.putDouble("x", x); output.putDouble("y", y); output.putDouble("z", z); addAdditionalSaveData(output); }
    public void load(ValueInput input) { setPos(input.getDoubleOr("x", 0), input.getDoubleOr("y", 0), input.getDoubleOr("z", 0)); readAdditionalSaveData(input); }
    protected abstract void addAdditionalSaveData(ValueOutput output);
    protected abstract void readAdditionalSaveData(ValueInput input);
    @Override public String toString() { return getClass().getSimpleName() + "[" + id + " at " + x + ", " + y + ", " + z + "]"; }
}
