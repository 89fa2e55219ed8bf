/*
 * Defines a boss: a piglin brute at double size. On the server it switches once into a synced
 * second phase and fights with a timed leap slam and a patch of fire around its target. tick
 * checks the phase trigger on each server tick, applies attribute modifiers with fixed ids and
 * zero fire path costs, and then counts down the leap and fire cooldowns, but only while a live
 * target exists. Phase 2 also changes how damage is handled: projectiles are blocked, the boss
 * becomes fire immune and its hurt sound becomes an anvil. The phase flag is saved and restored,
 * and a yellow boss bar is shown to players in range, checked every 25 ticks.
 */
package mod.lokotess.adventure.entity.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class BeastPiglin extends PiglinBrute {

    // --- LA BARRA DE VIDA ---
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.uuid,
            Component.translatable("entity.adventuretess.beast_piglin"),
            BossEvent.BossBarColor.YELLOW,
            BossEvent.BossBarOverlay.PROGRESS);

    // --- VARIABLES DE MEMORIA (DATA) ---
    private static final EntityDataAccessor<Boolean> IS_PHASE_2 = SynchedEntityData.defineId(BeastPiglin.class, EntityDataSerializers.BOOLEAN);

    // --- TEMPORIZADORES DE HABILIDADES ---
    private int leapCooldown = 100; // Empieza a saltar pronto
    /**
     * Both ability cooldowns count down only on ticks with a live target. The leap becomes ready
     * after 100 such ticks and the fire after 150.
     */
    private int fireCooldown = 150; // Empieza a soltar fuego un poco después
    /**
     * True from takeoff until the landing is handled or the target is lost. While it is true, the
     * fire ability and a new leap are both blocked.
     */
    private boolean isLeaping = false;
    /**
     * Ticks since takeoff. A landing is accepted only after more than 10 of them.
     */
    private int leapAirTicks = 0;

    public BeastPiglin(EntityType<? extends PiglinBrute> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isImmuneToZombification() {
        // El jefe nunca se zombifica fuera del Nether
        return true;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // IS_PHASE_2 starts as false and is synced to clients, so isPhase2, fireImmune and the
        // hurt sound agree on both sides.
        super.defineSynchedData(builder);
        builder.define(IS_PHASE_2, false);
    }

    /**
     * Reads the synced flag; tick is the only place shown that sets it to true at runtime.
     */
    public boolean isPhase2() {
        return this.entityData.get(IS_PHASE_2);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Stored under "IsPhase2". readAdditionalSaveData reads the same key and falls back to
        // false when it is missing.
        output.putBoolean("IsPhase2", this.isPhase2());
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        this.entityData.set(IS_PHASE_2, input.getBooleanOr("IsPhase2", false));
        // The fire malus is not saved, so a restored phase 2 sets it again.
        if (this.isPhase2()) {
            this.setPathfindingMalus(PathType.FIRE, 0.0F);
            this.setPathfindingMalus(PathType.DANGER_FIRE, 0.0F);
        }
    }

    /**
     * Sets 300 health, double size and a 32-block follow range. A fall damage multiplier of 0
     * means leap landings cost no health. The 0.8 attack speed is the base that phase 2 halves.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PiglinBrute.createAttributes()
                .add(Attributes.MAX_HEALTH, 300.0D)
                .add(Attributes.ATTACK_SPEED, 0.8D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.4D)
                .add(Attributes.SCALE, 2.0D) // Doble de tamaño
                .add(Attributes.FOLLOW_RANGE, 32.0D)
                .add(Attributes.FALL_DAMAGE_MULTIPLIER, 0D);
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Only the main hand is filled, with a netherite axe.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.NETHERITE_AXE));
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, SpawnGroupData spawnData) {
        // After super has run, the base damage is set by difficulty: 29 on hard, 19 on normal and
        // 10.75 on any other difficulty. Phase 2 later adds 2 on top, for example 19 becomes 21 on
        // normal.
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, spawnReason, spawnData);

        AttributeInstance attackDamage = this.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attackDamage != null) {

            if (level.getDifficulty() == Difficulty.HARD){
                attackDamage.setBaseValue(29.0D);
            } else if (level.getDifficulty() == Difficulty.NORMAL) {
                attackDamage.setBaseValue(19.0D);
            } else {
                attackDamage.setBaseValue(10.75D);
            }

        }

        return result;
    }

    @Override
    public void tick() {
        super.tick();

        // All phase and ability logic runs only on the server; clients learn the phase through the
        // synced flag.
        if (!level().isClientSide()) {
            LivingEntity target = this.getTarget();

            // Outside the Nether, phase 2 starts on the first server tick, at any difficulty.
            boolean isOutsideNether = level().dimension() != Level.NETHER;

            boolean dificultadValida = level().getDifficulty() == Difficulty.NORMAL ||
                    level().getDifficulty() == Difficulty.HARD;

            // 150 is half of the 300 maximum, and the health trigger works only on normal or hard.
            // Example: at 149 health on easy this is false, so inside the Nether the boss stays in
            // phase 1.
            boolean transformacionPorVida = this.getHealth() <= 150.0f && dificultadValida;

            // The !isPhase2 check makes this block run once. Nothing here sets the flag back to
            // false.
            if ((transformacionPorVida || isOutsideNether) && !isPhase2()) {

                this.entityData.set(IS_PHASE_2, true);

                // Zero fire path costs let the pathfinder route through fire, including the fire
                // the boss places itself.
                this.setPathfindingMalus(net.minecraft.world.level.pathfinder.PathType.FIRE, 0.0F);
                this.setPathfindingMalus(net.minecraft.world.level.pathfinder.PathType.DANGER_FIRE, 0.0F);

                // The transition is announced with a low-pitched anvil sound and three bursts of
                // particles.
                this.level().playSound(null, this.blockPosition(),
                        net.minecraft.sounds.SoundEvents.ANVIL_LAND,
                        net.minecraft.sounds.SoundSource.HOSTILE, 1.5F, 0.5F);

                if (this.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(
                            net.minecraft.core.particles.ParticleTypes.SMALL_FLAME,
                            this.getX(), this.getY() + 1.0D, this.getZ(),
                            400,
                            2.0D, 4.0D, 2.0D,
                            0.05D
                    );

                    serverLevel.sendParticles(
                            net.minecraft.core.particles.ParticleTypes.LARGE_SMOKE,
                            this.getX(), this.getY() + 1.0D, this.getZ(),
                            100,
                            1.0D, 3.0D, 1.0D,
                            0.02D
                    );

                    serverLevel.sendParticles(
                            net.minecraft.core.particles.ParticleTypes.LAVA,
                            this.getX(), this.getY() + 0.5D, this.getZ(),
                            15,
                            0.5D, 3.0D, 0.5D,
                            0.1D
                    );
                }

                // Example with no other modifiers: an attack speed of 0.8 × (1 − 0.5) = 0.4.
                AttributeInstance attackSpeed = this.getAttribute(Attributes.ATTACK_SPEED);
                if (attackSpeed != null) {

                    Identifier idAttackSpeed = Identifier.fromNamespaceAndPath("adventuretess", "phase2_attack_speed");

                    // Permanent modifiers are saved with the entity, so a restored phase 2 keeps
                    // them even though this block does not run again. The id check keeps a single
                    // modifier per id.
                    if (!attackSpeed.hasModifier(idAttackSpeed)) {
                        // -0.5 significa -50%
                        attackSpeed.addPermanentModifier(new AttributeModifier(
                                idAttackSpeed,
                                -0.5D,
                                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                        ));
                    }
                }

                AttributeInstance movementSpeed = this.getAttribute(Attributes.MOVEMENT_SPEED);
                if (movementSpeed != null) {

                    Identifier idSlowness = Identifier.fromNamespaceAndPath("adventuretess", "phase2_slowness");

                    // Movement speed is multiplied by (1 − 0.2), so 80% of the total is kept.
                    if (!movementSpeed.hasModifier(idSlowness)) {
                        // -0.2 significa -20%
                        movementSpeed.addPermanentModifier(new AttributeModifier(
                                idSlowness,
                                -0.2D,
                                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                        ));
                    }
                }

                AttributeInstance knockbackResistance = this.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
                if (knockbackResistance != null) {
                    Identifier idKResistance = Identifier.fromNamespaceAndPath("adventuretess", "phase2_kresistance");
                    // ADD_MULTIPLIED_TOTAL with 10 multiplies the total by 11, so 0.4 computes to
                    // 4.4.
                    if (!knockbackResistance.hasModifier(idKResistance)) {
                        // 10.0 significa +1000%
                        knockbackResistance.addPermanentModifier(new AttributeModifier(
                                idKResistance,
                                10.0D,
                                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                        ));
                    }
                }

                AttributeInstance armor = this.getAttribute(Attributes.ARMOR);
                if (armor != null) {
                    Identifier idArmor = Identifier.fromNamespaceAndPath("adventuretess", "phase2_armor");
                    // A flat 50 is added to the armor value before any multiplying modifiers are
                    // applied.
                    if (!armor.hasModifier(idArmor)) {
                        // +50 puntos de armadura
                        armor.addPermanentModifier(new AttributeModifier(
                                idArmor,
                                50.0D,
                                AttributeModifier.Operation.ADD_VALUE
                        ));
                    }
                }

                // +2 de daño de ataque (1 corazón extra) sobre el daño base
                AttributeInstance attackDamage = this.getAttribute(Attributes.ATTACK_DAMAGE);
                // Added on top of the difficulty-based base value chosen in finalizeSpawn.
                if (attackDamage != null) {
                    Identifier idDamage = Identifier.fromNamespaceAndPath("adventuretess", "phase2_attack_damage");
                    if (!attackDamage.hasModifier(idDamage)) {
                        attackDamage.addPermanentModifier(new AttributeModifier(
                                idDamage, 2.0D, AttributeModifier.Operation.ADD_VALUE));
                    }
                }

            }

            // --- LÓGICA DE HABILIDADES ---
            if (target != null && target.isAlive()) {

                // Descontar cooldowns
                if (leapCooldown > 0) leapCooldown--;
                // No cooldown counts below zero.
                if (fireCooldown > 0) fireCooldown--;

                // 1. SALTO DE SIERRA AL FUEGO
                if (leapCooldown <= 0 && this.distanceToSqr(target) > 16.0D && this.onGround() && !isLeaping) {

                    // The jump aims along the horizontal direction to the target, normalized and
                    // scaled to 1.3, plus 0.8 upward. Example: a target 8 blocks due east gives
                    // (1.3, 0.8, 0). The condition above requires the target to be more than 4
                    // blocks away (16 squared), the boss to be on the ground and no leap already
                    // running.
                    Vec3 jumpVec = new Vec3(target.getX() - this.getX(), 0, target.getZ() - this.getZ())
                            .normalize().scale(1.3D).add(0, 0.8D, 0);
                    this.setDeltaMovement(jumpVec);

                    isLeaping = true;
                    leapAirTicks = 0;
                    // The next leap comes in 80 to 160 ticks. A fire cooldown below 30 is then
                    // raised by 30, so 5 becomes 35 and the fire does not trigger right after
                    // landing.
                    leapCooldown = 80 + this.getRandom().nextInt(81);

                    // Retrasamos el fuego tras el salto
                    if (fireCooldown < 30) fireCooldown += 30;

                }
                // DAÑO AL CAER
                else if (isLeaping) {
                    // This is an else-if, so a landing is checked only on ticks when no new leap
                    // starts. If the target dies or is lost in mid-air, the outer else clears
                    // isLeaping and no slam happens.
                    leapAirTicks++;

                    // Requiring more than 10 ticks keeps the first ticks after takeoff, while the
                    // boss is still on the ground, from counting as a landing.
                    if (this.onGround() && leapAirTicks > 10) {
                        isLeaping = false;
                        leapAirTicks = 0;

                        this.level().playSound(null, this.blockPosition(), SoundEvents.MACE_SMASH_GROUND, SoundSource.HOSTILE, 2.0F, 0.8F);
                        if (this.level() instanceof ServerLevel serverLevel) {
                            // The explosion and smoke particles are visual only; the damage is
                            // dealt by the loop below.
                            serverLevel.sendParticles(ParticleTypes.EXPLOSION, this.getX(), this.getY(), this.getZ(), 10, 2.0D, 1, 2, 0.0D);
                            serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, this.getX(), this.getY(), this.getZ(), 100, 4D, 1, 4.0D, 0.1D);
                        }

                        // The box, grown by 4 blocks, collects candidate players. distanceTo then
                        // keeps only those within 4 blocks of the boss's position, which drops
                        // players standing in the box corners.
                        List<Player> players = this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(4.0D));
                        for (Player p : players) {
                            if (this.distanceTo(p) <= 4.0D) {
                                // Deals a fixed 15 points of mob-attack damage at every
                                // difficulty. The knockback direction is passed from the player
                                // toward the boss, which pushes the player away from it.
                                p.hurt(this.damageSources().mobAttack(this), 15.0F);
                                p.knockback(2.0D, this.getX() - p.getX(), this.getZ() - p.getZ());
                            }
                        }
                    }
                }

                // 2. CREADOR DE INFIERNO (Toda una pista de 3x3)
                if (fireCooldown <= 0 && this.onGround() && !isLeaping) {

                    // The fire patch is centered on where the target stands at the moment of
                    // casting.
                    BlockPos targetPos = target.blockPosition();

                    // The fire-charge sound plays at the boss, not at the target.
                    this.level().playSound(null, this.blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.HOSTILE, 2.0F, 0.8F);

                    // For each column of the 3x3 around the target, fire is placed in the first
                    // replaceable block that sits on a solid one, checking the target's level,
                    // then one below, then one above. UPDATE_ALL updates neighbours and sends the
                    // change to clients.
                    for (int x = -1; x <= 1; x++) {
                        for (int z = -1; z <= 1; z++) {
                            // Offsets from -1 to 1 on x and z cover nine columns.
                            BlockPos firePos = targetPos.offset(x, 0, z);

                            // Prendemos fuego al suelo, buscando el hueco sobre un bloque sólido
                            if (level().getBlockState(firePos).canBeReplaced() && level().getBlockState(firePos.below()).isSolid()) {
                                level().setBlock(firePos, net.minecraft.world.level.block.Blocks.FIRE.defaultBlockState(), Block.UPDATE_ALL);
                            } else if (level().getBlockState(firePos.below()).canBeReplaced() && level().getBlockState(firePos.below().below()).isSolid()){
                                // A column that matches none of the three patterns gets no fire,
                                // so the patch can have gaps on uneven ground.
                                level().setBlock(firePos.below(), net.minecraft.world.level.block.Blocks.FIRE.defaultBlockState(), Block.UPDATE_ALL);
                            }
                            else if (level().getBlockState(firePos.above()).canBeReplaced() && level().getBlockState(firePos).isSolid()) {
                                level().setBlock(firePos.above(), net.minecraft.world.level.block.Blocks.FIRE.defaultBlockState(), Block.UPDATE_ALL);
                            }
                        }
                    }
                    // The next fire patch comes in 120 to 220 ticks with a target.
                    fireCooldown = 120 + this.getRandom().nextInt(101);
                }
            } else {
                // Sin objetivo vivo, se cancela el salto
                isLeaping = false;
            }
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        // In phase 2, any damage tagged as projectile is refused with an anvil sound, and false is
        // returned without calling super.
        if (this.isPhase2() && damageSource.is(DamageTypeTags.IS_PROJECTILE)) {

            // Reproducir sonido de bloqueo
            this.playSound(SoundEvents.ANVIL_PLACE, 0.5F, 1.5F);

            return false;
        }
        return super.hurtServer(level, damageSource, amount);
    }

    @Override
    protected net.minecraft.sounds.SoundEvent getHurtSound(DamageSource damageSource) {
        // Si está en Fase 2 tiene otro sonido
        if (this.isPhase2()) {
            // The anvil hurt sound in phase 2 matches the anvil sound played at the transition.
            return net.minecraft.sounds.SoundEvents.ANVIL_LAND;
        }
        return super.getHurtSound(damageSource);
    }

    // --- 4.  EL ALMA DE FUEGO ---
    @Override
    public boolean fireImmune() {
        // Fire immunity follows the synced flag, so client and server agree once phase 2 starts.
        return this.isPhase2();
    }

    // Actualización constante de la barra de vida
    @Override
    public void aiStep() {
        super.aiStep();
        // Example: at 150 out of 300 health the bar shows 0.5, which is the phase 2 threshold on
        // normal and hard.
        this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());

        // Runs every 25 ticks on the server only, which is why the cast to ServerLevel holds. 425
        // squared blocks is about 20.6 blocks: players inside that distance are added to the bar
        // and players outside it are removed.
        if (this.tickCount % 25 == 0 && !this.level().isClientSide()) {
            for (ServerPlayer player : ((ServerLevel)this.level()).players()) {
                if (this.distanceToSqr(player) <= 425.0D) {
                    this.bossEvent.addPlayer(player);
                } else {
                    this.bossEvent.removePlayer(player);
                }
            }
        }
    }

    @Override
    public void startSeenByPlayer(ServerPlayer serverPlayer) {
        // Starting to track the boss does not add a player to the bar; the distance scan in aiStep
        // does that.
        super.startSeenByPlayer(serverPlayer);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer serverPlayer) {
        super.stopSeenByPlayer(serverPlayer);
        // The player is removed when tracking stops, and the next distance scan may add them back
        // if they are in range.
        this.bossEvent.removePlayer(serverPlayer);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        // Places the entity at the given position and rotation through snapTo.
        this.snapTo(x, y, z, yRot, xRot);
    }
}
