/*
 * Defines a boss: an elder guardian scaled up three times. Its server-side aiStep counts down
 * three cooldowns and runs its own laser timer alongside the inherited beam. While the beam has a
 * target, the timer plays a charge sound and a fire sound and deals extra magic damage every 10
 * ticks. When the beam reaches its duration or loses its target, laserCooldown is set, and
 * canAttack refuses targets until it drops back to zero. Two inner goals read the public cooldown
 * fields: one summons a vanilla elder guardian and the other scatters five Biomine entities. A
 * purple boss bar follows health and is shown to each player who starts tracking the entity.
 */
package mod.lokotess.adventure.entity.custom;

import java.util.EnumSet;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.level.Level;

public class AncientGuardian extends ElderGuardian {

    /**
     * The boss bar is keyed to this entity's uuid. Its progress is updated in aiStep, and players
     * are added and removed through startSeenByPlayer and stopSeenByPlayer.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.uuid,
            Component.translatable("entity.adventuretess.ancient_guardian"),
            BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.PROGRESS);

    // --- TEMPORIZADORES GENERALES ---
    public int summonCooldown = 400; // 20 seg inicial
    /**
     * Counts the ticks since the beam's target appeared, and 0 means no beam is running. The
     * charge sound, the fire sound and the damage steps are all keyed to this count.
     */
    private int customLaserTime = 0; // Para controlar el daño continuo del rayo
    /**
     * Ticks left before canAttack accepts a target again. It starts at 150, so a newly spawned
     * boss waits 7.5 seconds before it can take its first target.
     */
    public int laserCooldown = 150;

    /**
     * The first scatter can happen after 260 ticks (13 seconds). After that, ScatterBiominesGoal
     * sets a random value.
     */
    public int biomineCooldown = 260;

    /**
     * Builds on the guardian attribute set. It gives 350 health and three times the size, and a
     * follow range of 12 limits how far away targets are tracked.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Guardian.createAttributes()
                .add(Attributes.MAX_HEALTH, 350.0D)
                .add(Attributes.ATTACK_DAMAGE, 10.0D)
                .add(Attributes.SCALE, 3)
                .add(Attributes.FOLLOW_RANGE, 12D);
    }

    public AncientGuardian(EntityType<? extends ElderGuardian> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // Both extra goals share priority 2 with each other, on top of the inherited goals.
        super.registerGoals();
        this.goalSelector.addGoal(2, new AncientGuardian.SummonElderGuardianGoal(this));
        this.goalSelector.addGoal(2, new ScatterBiominesGoal(this));
    }

    /**
     * This 100-tick length is also the limit that aiStep checks. At one damage step every 10
     * ticks, a full beam reaches steps at 10, 20, … up to 100, which makes ten steps.
     */
    @Override
    public int getAttackDuration() {
        // Duración del ataque: 100 ticks (5 segundos)
        return 100;
    }

    // ==========================================
    // LÓGICA PRINCIPAL (LASER Y TEMPORIZADORES)
    // ==========================================
    @Override
    public void aiStep() {
        super.aiStep();

        // Runs only on the server and only while the boss is alive. Each cooldown drops by one per
        // aiStep and stops at zero.
        if (!this.level().isClientSide() && this.isAlive()) {

            if (this.summonCooldown > 0) this.summonCooldown--;

            if (this.laserCooldown > 0) this.laserCooldown--;

            if (biomineCooldown > 0) biomineCooldown--;

            // Reads the inherited guardian beam's target, which is separate from getTarget.
            LivingEntity laserTarget = this.getActiveAttackTarget();

            if (laserTarget != null) {
                // The first tick with a beam target makes the count 1. That is why the charge
                // sound below keys on 1, not 0.
                this.customLaserTime++;

                // Sonido de carga
                if (this.customLaserTime == 1) {
                    // A null player argument means the sound is sent to every nearby player,
                    // including any player the boss is attacking.
                    this.level().playSound(null, this.blockPosition(), ModSounds.ANCIENT_GUARDIAN_LASER_CHARGE.get(), SoundSource.HOSTILE, 1.5F, 1.0F);
                }

                // Sonido de disparo
                if (this.customLaserTime == 20) {
                    // The fire sound plays at tick 20, one second after the charge began.
                    this.level().playSound(null, this.blockPosition(), ModSounds.ANCIENT_GUARDIAN_LASER_ACTIVATE.get(), SoundSource.HOSTILE, 1.5F, 1.0F);
                }

                // Daño cada 10 ticks mientras haya objetivo del láser
                if (this.customLaserTime % 10 == 0) {
                    // Example on hard: at a count of 30 the target takes the 3-point hit, and then
                    // the 5.5-point call is made. On easy only the 3-point call happens.
                    laserTarget.invulnerableTime = 0; // Truco para garantizar el impacto
                    laserTarget.hurt(this.damageSources().indirectMagic(this, this), 3F);

                    if (this.level().getDifficulty() == Difficulty.NORMAL){
                        laserTarget.hurt(this.damageSources().indirectMagic(this, this), 4F);
                    }
                    if (this.level().getDifficulty() == Difficulty.HARD){
                        laserTarget.hurt(this.damageSources().indirectMagic(this, this), 5.5F);
                    }
                }

                // --- LÓGICA DE INTERRUPCIÓN (CASTIGO) Y FIN NATURAL ---
                if (this.customLaserTime >= this.getAttackDuration()) {
                    // Once the count reaches the duration, every tick sets the cooldown back to
                    // 150 and clears the mob target. canAttack then refuses new targets for the
                    // next 150 ticks.
                    this.laserCooldown = 150;
                    this.setTarget(null);
                }

            } else {
                // Si pierde el objetivo, se reinicia de golpe y se castiga
                if (this.customLaserTime > 0) {
                    // The cooldown is applied only if a beam had been running, so an idle boss
                    // does not keep its cooldown topped up. The count is reset so the next beam
                    // starts its sounds again from 1.
                    this.laserCooldown = 150;
                }

                this.customLaserTime = 0;
            }
        }

        // Runs on both client and server. Example: 175 health out of 350 gives a progress of 0.5.
        if (this.bossEvent != null) {
            this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
        }
    }

    @Override
    public boolean canAttack(LivingEntity target) {
        // Refuses every target while laserCooldown is above zero. After that, the inherited rules
        // decide.
        if (this.laserCooldown > 0) return false;
        return super.canAttack(target);
    }

    public void moveTo(double x, int y, double z, float yRot, float xRot) {
    }

    /**
     * The idle, hurt and death sounds all come from the mod's sound holders and are resolved on
     * each call.
     */
    protected SoundEvent getAmbientSound() {
        return ModSounds.ANCIENT_GUARDIAN_IDLE.get();
    }

    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return ModSounds.ANCIENT_GUARDIAN_HURT.get();
    }

    protected SoundEvent getDeathSound() {
        return ModSounds.ANCIENT_GUARDIAN_DEATH.get();
    }

    // --- PROTECCIÓN CONTRA EXPLOSIONES ---
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Si recibe daño de una explosión, lo ignora por completo
        if (source.is(DamageTypeTags.IS_EXPLOSION)) return false;
        // Damage tagged as explosion returns false before super is reached, so none of it is
        // applied.
        return super.hurtServer(level, source, amount);
    }

    /**
     * Active when the boss has a target and summonCooldown has reached zero. start resets the
     * cooldown first, so canUse turns false again. The MOVE and LOOK flags pause other goals that
     * need those controls while this goal runs.
     */
    class SummonElderGuardianGoal extends Goal {
        private final AncientGuardian ancientGuardian;

        public SummonElderGuardianGoal(AncientGuardian guardian) {
            this.ancientGuardian = guardian;
            this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            return this.ancientGuardian.getTarget() != null && this.ancientGuardian.summonCooldown <= 0;
        }

        @Override
        public void start() {
            // Reseteamos el temporizador
            this.ancientGuardian.summonCooldown = 400;

            if (this.ancientGuardian.level() instanceof ServerLevel serverLevel) {
                // create may return null, and in that case nothing spawns, though the cooldown is
                // already reset. The minion is placed one block below the boss with zero rotation,
                // and the summon sound plays at pitch 0.5.
                ElderGuardian minion = EntityType.ELDER_GUARDIAN.create(serverLevel, EntitySpawnReason.MOB_SUMMONED);
                if (minion != null) {
                    minion.setPos(this.ancientGuardian.getX(), this.ancientGuardian.getY() - 1.0D, this.ancientGuardian.getZ());
                    minion.setYRot(0.0F);
                    minion.setXRot(0.0F);
                    serverLevel.addFreshEntity(minion);
                    serverLevel.playSound(null, minion.blockPosition(), ModSounds.ANCIENT_GUARDIAN_SUMMON_ELDER.get(), SoundSource.HOSTILE, 1.0F, 0.5F);
                }
            }
        }
    }

    // ==========================================
    // HABILIDAD 2: ÉLITE DE LA MINA
    // ==========================================
    class ScatterBiominesGoal extends Goal {
        /**
         * Claims no flags, so it can start while movement and look goals are running. Like the
         * summon goal, it stops being usable once start has raised the cooldown.
         */
        private final AncientGuardian ancientGuardian;

        public ScatterBiominesGoal(AncientGuardian guardian) {
            this.ancientGuardian = guardian;
        }

        @Override
        public boolean canUse() {
            return this.ancientGuardian.getTarget() != null && this.ancientGuardian.biomineCooldown <= 0;
        }

        @Override
        public void start() {
            // Cooldown aleatorio (Entre 15 y 28 segundos)
            this.ancientGuardian.biomineCooldown = 300 + this.ancientGuardian.getRandom().nextInt(260);

            // The random cooldown set above ranges from 300 to 559 ticks.
            if (this.ancientGuardian.level() instanceof ServerLevel serverLevel) {
                int count = 5; // Soltamos 5 minas a la vez
                // Generamos las minas dispersas
                for (int i = 0; i < count; i++) {
                    // Each mine is created on its own, and any null result is skipped, so fewer
                    // than five may appear.
                    Biomine mine = ModEntities.BIOMINE.get().create(serverLevel, EntitySpawnReason.MOB_SUMMONED);
                    if (mine != null) {
                        // Every mine starts at the boss's eye height.
                        mine.setPos(this.ancientGuardian.getX(), this.ancientGuardian.getEyeY(), this.ancientGuardian.getZ());

                        // Calculamos una trayectoria aleatoria
                        double dX = (this.ancientGuardian.getRandom().nextDouble() - 0.5) * 38.0;
                        // dX and dZ fall in [-19, 19) and dY in [0, 5). For example, a roll of
                        // 0.75 gives dX = (0.75 − 0.5) × 38 = 9.5.
                        double dY = this.ancientGuardian.getRandom().nextDouble() * 5.0;
                        double dZ = (this.ancientGuardian.getRandom().nextDouble() - 0.5) * 38.0;

                        // The random vector goes to shoot with 0.7 and 15. Because dY is never
                        // negative, no mine is aimed below the horizontal before the spread is
                        // applied.
                        mine.shoot(dX,dY,dZ, 0.7f, 15f);

                        // The owner is set before the mine is added to the level.
                        mine.setOwner(this.ancientGuardian); // La Biomina sabe quién la soltó
                        serverLevel.addFreshEntity(mine);
                    }
                }

                // Tono aleatorio para el sonido
                float randomPitch = 0.8F + (this.ancientGuardian.getRandom().nextFloat() * 0.4F); // Entre 0.8 y 1.2

                // Reproducimos el sonido de las biominas
                serverLevel.playSound(null, this.ancientGuardian.blockPosition(), ModSounds.ANCIENT_GUARDIAN_BIOMINES.get(), SoundSource.HOSTILE, 1.0F, randomPitch);
            }
        }
    }

    @Override
    public void startSeenByPlayer(ServerPlayer serverPlayer) {
        super.startSeenByPlayer(serverPlayer);
        // Boss bar visibility follows entity tracking: players are added here and removed below.
        this.bossEvent.addPlayer(serverPlayer);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer serverPlayer) {
        super.stopSeenByPlayer(serverPlayer);
        this.bossEvent.removePlayer(serverPlayer);
    }


}
