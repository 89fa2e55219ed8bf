// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final SoundEvent ANVIL_LAND = of("block.anvil.land");
    public static final SoundEvent ANVIL_PLACE = of("block.anvil.place");
    public static final SoundEvent ENDERMAN_TELEPORT = of("entity.enderman.teleport");
    public static final SoundEvent ENDER_DRAGON_SHOOT = of("entity.ender_dragon.shoot");
    public static final SoundEvent FIRECHARGE_USE = of("item.firecharge.use");
    public static final SoundEvent MACE_SMASH_GROUND = of("item.mace.smash_ground");
    public static final SoundEvent RESPAWN_ANCHOR_SET_SPAWN = of("block.respawn_anchor.set_spawn");
    public static final SoundEvent SLIME_SQUISH = of("entity.slime.squish");
    public static final Holder.Reference<SoundEvent> SOUL_ESCAPE = new Holder.Reference<>(of("particle.soul_escape"));
    public static final SoundEvent WARDEN_SONIC_BOOM = of("entity.warden.sonic_boom");
    public static final SoundEvent ZOMBIE_BREAK_WOODEN_DOOR = of("entity.zombie.break_wooden_door");
    public static final SoundEvent ZOMBIE_VILLAGER_CURE = of("entity.zombie_villager.cure");
    public static final SoundEvent GENERIC_HURT = of("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = of("entity.generic.death");
    public static final SoundEvent PIGLIN_BRUTE_HURT = of("entity.piglin_brute.hurt");

    private static SoundEvent of(String path) { return new SoundEvent(Identifier.withDefaultNamespace(path)); }
}
