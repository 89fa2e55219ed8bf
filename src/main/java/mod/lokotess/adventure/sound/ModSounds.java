/*
 * Declares the mod's sound events in a deferred register under "adventuretess", one supplier per
 * sound, grouped by creature. Every entry goes through registerSoundEvent, which uses the same
 * string for the registry path and the sound identifier, so the two always match. Nothing is
 * registered until register(eventBus) attaches the register to the mod event bus, and the
 * suppliers should only be read after that.
 */
package mod.lokotess.adventure.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Must stay above the sound fields: static fields initialise in source order and
     * registerSoundEvent uses SOUND_EVENTS, so moving this line lower would throw a
     * NullPointerException when the class loads.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "adventuretess");

    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_DEATH = registerSoundEvent("ancient_guardian_death");
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_IDLE = registerSoundEvent("ancient_guardian_idle");
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_HURT = registerSoundEvent("ancient_guardian_hurt");
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_SPAWN = registerSoundEvent("ancient_guardian_spawn");
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_SUMMON_ELDER = registerSoundEvent("ancient_guardian_summon_elder");
    /**
     * The field name and the path differ: the registry key and the sound id are
     * "ancient_guardian_hurt_biomines", so sound resources must use that path and not the field
     * name.
     */
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_BIOMINES = registerSoundEvent("ancient_guardian_hurt_biomines");
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_LASER_CHARGE = registerSoundEvent("ancient_guardian_laser_charge");
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_LASER_ACTIVATE = registerSoundEvent("ancient_guardian_laser_activate");
    public static final Supplier<SoundEvent> ANCIENT_GUARDIAN_LASER_LOOP = registerSoundEvent("ancient_guardian_laser_loop");


    /**
     * Snareling sounds. Each name must be unique across the whole register, because registering
     * the same path twice is rejected.
     */
    public static final Supplier<SoundEvent> SNARELING_STEP = registerSoundEvent("snareling_step");
    public static final Supplier<SoundEvent> SNARELING_ATTACK = registerSoundEvent("snareling_attack");
    public static final Supplier<SoundEvent> SNARELING_ATTACK_CRY = registerSoundEvent("snareling_attack_cry");
    public static final Supplier<SoundEvent> SNARELING_DEATH = registerSoundEvent("snareling_death");
    public static final Supplier<SoundEvent> SNARELING_HURT = registerSoundEvent("snareling_hurt");
    public static final Supplier<SoundEvent> SNARELING_IDLE = registerSoundEvent("snareling_idle");
    public static final Supplier<SoundEvent> SNARELING_PROJECTILE = registerSoundEvent("snareling_projectile");
    public static final Supplier<SoundEvent> SNARELING_SHOOT = registerSoundEvent("snareling_shoot");
    public static final Supplier<SoundEvent> SNARELING_SHOOT_IMPACT = registerSoundEvent("snareling_shoot_impact");

    public static final Supplier<SoundEvent> WATCHLING_ATTACK = registerSoundEvent("watchling_attack");
    public static final Supplier<SoundEvent> WATCHLING_DEATH = registerSoundEvent("watchling_death");
    public static final Supplier<SoundEvent> WATCHLING_HURT = registerSoundEvent("watchling_hurt");
    public static final Supplier<SoundEvent> WATCHLING_IDLE = registerSoundEvent("watchling_idle");

    public static final Supplier<SoundEvent> ENDERSENT_ATTACK = registerSoundEvent("endersent_attack");
    public static final Supplier<SoundEvent> ENDERSENT_DEATH = registerSoundEvent("endersent_death");
    public static final Supplier<SoundEvent> ENDERSENT_HURT = registerSoundEvent("endersent_hurt");
    public static final Supplier<SoundEvent> ENDERSENT_IDLE = registerSoundEvent("endersent_idle");

    /**
     * Blastling sounds, including the projectile charge and impact steps.
     */
    public static final Supplier<SoundEvent> BLASTLING_DEATH = registerSoundEvent("blastling_death");
    public static final Supplier<SoundEvent> BLASTLING_HURT = registerSoundEvent("blastling_hurt");
    public static final Supplier<SoundEvent> BLASTLING_IDLE = registerSoundEvent("blastling_idle");
    public static final Supplier<SoundEvent> BLASTLING_PROJECTILE = registerSoundEvent("blastling_projectile");
    public static final Supplier<SoundEvent> BLASTLING_PROJECTILE_CHARGE = registerSoundEvent("blastling_projectile_charge");
    public static final Supplier<SoundEvent> BLASTLING_PROJECTILE_IMPACT = registerSoundEvent("blastling_projectile_impact");
    /**
     * Builds the identifier once, outside the lambda, and registers a variable-range event. With a
     * variable-range event, the distance at which the sound can be heard grows with the volume it
     * is played at instead of being fixed. For example, "snareling_step" becomes
     * adventuretess:snareling_step for both the registry key and the sound id.
     */
    private static Supplier<SoundEvent> registerSoundEvent(String name) {
        Identifier id = Identifier.fromNamespaceAndPath("adventuretess", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    /**
     * Call this once while the mod is being constructed; calling it after registries are built
     * leaves every supplier above unresolved.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
