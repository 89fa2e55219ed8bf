/*
 * Client-side looping sound that follows a living entity while it keeps beaming, which means a
 * player still using an item or a guardian with an active attack target. Each tick either moves
 * the sound's position onto the entity or, once the entity dies or stops beaming, calls stopLoop.
 * stopLoop sets a flag that turns off looping and drops the volume to zero, then asks the sound
 * system to stop. The flag is never cleared, so a stopped instance cannot resume and a new one
 * must be created.
 */
package mod.lokotess.adventure.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;

public class GuardianBeamLoopSound extends AbstractTickableSoundInstance {
    private final LivingEntity entity;
    private final boolean isPlayer; // 区分是玩家还是生物
    /**
     * Set only by stopLoop; isLooping and getVolume read it so a stopped sound neither repeats nor
     * stays audible.
     */
    private boolean isStopped = false;

    public GuardianBeamLoopSound(SoundEvent soundEvent, SoundSource soundSource, LivingEntity entity) {
        super(soundEvent, soundSource, RandomSource.create());
        this.entity = entity;
        // Cached once because an entity's type cannot change; it picks the check used in
        // isStillBeaming.
        this.isPlayer = entity instanceof Player;
        // Starts the sound at the entity's spot so it is placed correctly before the first tick
        // runs.
        this.x = entity.getX();
        this.y = entity.getY();
        this.z = entity.getZ();
    }

    @Override
    public boolean isLooping() {
        return !this.isStopped;
    }

    @Override
    public int getDelay() {
        return 0;
    }

    @Override
    public float getVolume() {
        return this.isStopped ? 0.0F : 0.8F;
    }

    @Override
    public float getPitch() {
        return 1.0F;
    }

    @Override
    public void tick() {
        // 核心校验：需要校验不同类型实体的发射状态
        if (entity == null || !entity.isAlive() || isStopped || !isStillBeaming()) {
            this.stopLoop();
        } else {
            // 实例跟随逻辑：每帧更新声源坐标到实体位置
            this.x = entity.getX();
            this.y = entity.getY();
            this.z = entity.getZ();
        }
    }

    /**
     * 统一的校验方法：兼容Player和Guardian
     */
    private boolean isStillBeaming() {
        if (isPlayer) {
            // 玩家：使用物品使用状态判断
            return entity.isUsingItem();
        } else if (entity instanceof Guardian guardian) {
            // Guardian：使用激活的攻击目标判断
            return guardian.hasActiveAttackTarget();
        }
        // Any other entity type never counts as beaming, so its sound stops on the first tick.
        return false;
    }

    public void stopLoop() {
        // The flag is set before stop() so that isLooping and getVolume already report false and 0
        // to anything polling the instance afterwards.
        this.isStopped = true;
        this.stop();
    }
}
