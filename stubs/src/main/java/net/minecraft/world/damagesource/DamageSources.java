// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Each type carries only the tags listed here, fewer than Minecraft gives several of them.
     */
    public static final DamageType GENERIC = new DamageType("generic", Set.of());
    public static final DamageType MOB_ATTACK = new DamageType("mob", Set.of());
    public static final DamageType PLAYER_ATTACK = new DamageType("player", Set.of());
    public static final DamageType MOB_PROJECTILE = new DamageType("mobProjectile", Set.of(DamageTypeTags.IS_PROJECTILE));
    public static final DamageType INDIRECT_MAGIC = new DamageType("indirectMagic", Set.of(DamageTypeTags.WITCH_RESISTANT_TO));
    public static final DamageType SONIC_BOOM = new DamageType("sonic_boom", Set.of());
    public static final DamageType EXPLOSION = new DamageType("explosion", Set.of(DamageTypeTags.IS_EXPLOSION));

    public DamageSource generic() { return new DamageSource(GENERIC, null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob, mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource(PLAYER_ATTACK, player, player); }
    public DamageSource mobProjectile(Entity projectile, LivingEntity thrower) { return new DamageSource(MOB_PROJECTILE, projectile, thrower); }
    public DamageSource indirectMagic(Entity source, Entity cause) { return new DamageSource(INDIRECT_MAGIC, source, cause); }
    public DamageSource sonicBoom(Entity source) { return new DamageSource(SONIC_BOOM, source, source); }
    public DamageSource explosion(Entity source, Entity cause) { return new DamageSource(EXPLOSION, source, cause); }
}
