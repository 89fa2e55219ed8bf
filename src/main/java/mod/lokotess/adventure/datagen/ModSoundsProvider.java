/*
 * Generates the mod's sounds.json during data generation by pairing each sound event held in
 * ModSounds with a subtitle translation key and a pool of sound files. The data generator builds
 * the provider with a PackOutput and then calls registerSounds. Each add call in that method
 * stores one definition in the base class, and the base class serializes the collected definitions
 * once the method returns. Every definition is built the same way: definition() starts it,
 * subtitle sets the caption key, and with lists the files. When a pool holds several files, the
 * game picks one at random each time the event plays.
 */
package mod.lokotess.adventure.datagen;

import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.data.SoundDefinition;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;

/**
 * Extends NeoForge's SoundDefinitionsProvider, which holds the collected definitions and writes
 * the JSON; this subclass only supplies entries. A new event registered in ModSounds gets a
 * definition in the generated file only once a matching add call is placed in registerSounds.
 */
public class ModSoundsProvider extends SoundDefinitionsProvider {

    /**
     * Receives the PackOutput from the data generator setup; the output root it carries decides
     * where the generated sounds.json is written.
     */
    public ModSoundsProvider(PackOutput output) {
        // The namespace string selects assets/adventuretess/sounds.json as the target file.
        // Minecraft reads sounds.json per namespace, so this value must agree with the namespace
        // of the ModSounds event identifiers and with the first argument of every Identifier built
        // below.
        super(output, "adventuretess");
    }

    /**
     * The base class calls this once when the generator runs, and all definitions must be added
     * here. Each entry below follows one shape: a ModSounds field resolved with get(), a subtitle
     * key, and one or more sound(...) file references.
     */
    @Override
    public void registerSounds(){
        // get() must already resolve to a registered SoundEvent when data generation runs, because
        // that event's identifier becomes the key of this entry in sounds.json. The subtitle is
        // only a translation key, so the language file needs the same key for a caption to appear.
        // sound(...) takes a path without extension and points at
        // assets/adventuretess/sounds/entity/ancient_guardian/ancient_guardian_spawn.ogg.
        add(ModSounds.ANCIENT_GUARDIAN_SPAWN.get(),
                definition()
                        .subtitle("sounds.adventuretess.ancient_guardian_spawn")
                        .with(sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_spawn")))
        );

        // A single-file pool, so every death playback uses the same recording; adding more
        // sound(...) arguments to with would turn it into a random pool without any other change.
        add(ModSounds.ANCIENT_GUARDIAN_DEATH.get(),
                definition()
                        .subtitle("sounds.adventuretess.ancient_guardian_death")
                        .with(sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_death")))
        );

        // Three idle variants, each with the default weight of 1, so each play picks any one with
        // probability 1/3. A fourth file would make it 1/4 each. The numeric suffix only keeps
        // file names apart and sets no playback order.
        add(ModSounds.ANCIENT_GUARDIAN_IDLE.get(), definition()
                .subtitle("sounds.adventuretess.ancient_guardian_idle")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_idle1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_idle2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_idle3"))
                )
        );

        // Same three-file layout as idle, so each hurt file has a 1/3 chance per play. Each file
        // path must match an .ogg under the sounds folder, or the client cannot load that variant.
        add(ModSounds.ANCIENT_GUARDIAN_HURT.get(), definition()
                .subtitle("sounds.adventuretess.ancient_guardian_hurt")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_hurt1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_hurt2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_hurt3"))
                )
        );

        // Two variants, so each summon playback has a 1/2 chance of using either file.
        add(ModSounds.ANCIENT_GUARDIAN_SUMMON_ELDER.get(), definition()
                .subtitle("sounds.adventuretess.ancient_guardian_summon_elder")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_summon_elder1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_summon_elder2"))
                )
        );

        // The subtitle key ends in spawn_mines rather than biomines, so the language file must
        // define that exact key. The three file names keep the biomines form, so renaming one side
        // does not rename the other.
        add(ModSounds.ANCIENT_GUARDIAN_BIOMINES.get(), definition()
                .subtitle("sounds.adventuretess.ancient_guardian_spawn_mines")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_biomines1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_biomines2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_biomines3"))
                )
        );

        // Three charge variants at 1/3 each. This is a separate event from the activate and loop
        // entries below, so each laser phase has its own subtitle and its own file pool.
        add(ModSounds.ANCIENT_GUARDIAN_LASER_CHARGE.get(), definition()
                .subtitle("sounds.adventuretess.ancient_guardian_laser_charge")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_laser_charge1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_laser_charge2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_laser_charge3"))
                )
        );

        // Three activate variants at 1/3 each. Its subtitle key is separate from the charge key,
        // so captions can tell the two phases apart.
        add(ModSounds.ANCIENT_GUARDIAN_LASER_ACTIVATE.get(), definition()
                .subtitle("sounds.adventuretess.ancient_guardian_laser_activate")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_laser_activate1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_laser_activate2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_laser_activate3"))
                )
        );

        // A single file for the loop event. This definition sets no streaming or other attribute,
        // so whether the sound repeats is decided by the code that plays it, not by this entry.
        add(ModSounds.ANCIENT_GUARDIAN_LASER_LOOP.get(), definition()
                .subtitle("sounds.adventuretess.ancient_guardian_laser_loop")
                .with(sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/ancient_guardian/ancient_guardian_laser_loop")))
        );

        // Snareling entries use the entity/snareling folder. Six attack variants give each file a
        // 1/6 chance, about 16.7%, per play.
        add(ModSounds.SNARELING_ATTACK.get(), definition()
                .subtitle("sounds.adventuretess.snareling_attack")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack4")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack5")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack6"))
                )
        );

        // Kept as its own event, apart from the plain attack entry, with its own subtitle. Its
        // three files are chosen at 1/3 each.
        add(ModSounds.SNARELING_ATTACK_CRY.get(), definition()
                .subtitle("sounds.adventuretess.snareling_attack_cry")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack_cry1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack_cry2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_attack_cry3"))
                )
        );

        // Three death variants, each picked with probability 1/3.
        add(ModSounds.SNARELING_DEATH.get(), definition()
                .subtitle("sounds.adventuretess.snareling_death")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_death1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_death2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_death3"))
                )
        );

        // Four hurt variants, so each has a 25% chance per play.
        add(ModSounds.SNARELING_HURT.get(), definition()
                .subtitle("sounds.adventuretess.snareling_hurt")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_hurt1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_hurt2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_hurt3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_hurt4"))
                )
        );

        // Seven idle variants, the largest pool for this entity, so each file plays with
        // probability 1/7, about 14.3%.
        add(ModSounds.SNARELING_IDLE.get(), definition()
                .subtitle("sounds.adventuretess.snareling_idle")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_idle1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_idle2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_idle3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_idle4")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_idle5")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_idle6")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_idle7"))
                )
        );

        // Three projectile variants at 1/3 each. This event is distinct from shoot and
        // shoot_impact, so each has its own subtitle key.
        add(ModSounds.SNARELING_PROJECTILE.get(), definition()
                .subtitle("sounds.adventuretess.snareling_projectile")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_projectile1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_projectile2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_projectile3"))
                )
        );

        // Four shoot variants, 25% each per play.
        add(ModSounds.SNARELING_SHOOT.get(), definition()
                .subtitle("sounds.adventuretess.snareling_shoot")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_shoot1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_shoot2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_shoot3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_shoot4"))
                )
        );

        // Three impact variants at 1/3 each. The path keeps the shoot_impact prefix, matching the
        // subtitle key.
        add(ModSounds.SNARELING_SHOOT_IMPACT.get(), definition()
                .subtitle("sounds.adventuretess.snareling_shoot_impact")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_shoot_impact1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_shoot_impact2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_shoot_impact3"))
                )
        );

        // Four step variants at 25% each. Footstep sounds play often, so this pool varies what
        // would otherwise be one repeated file.
        add(ModSounds.SNARELING_STEP.get(), definition()
                .subtitle("sounds.adventuretess.snareling_step")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_step1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_step2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_step3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/snareling/snareling_step4"))
                )
        );

        // Watchling entries use the entity/watchling folder. Six attack variants give each about a
        // 16.7% chance per play.
        add(ModSounds.WATCHLING_ATTACK.get(), definition()
                .subtitle("sounds.adventuretess.watchling_attack")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_attack1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_attack2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_attack3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_attack4")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_attack5")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_attack6"))
                )
        );

        // Five death variants, so each is picked with probability 1/5, or 20%.
        add(ModSounds.WATCHLING_DEATH.get(), definition()
                .subtitle("sounds.adventuretess.watchling_death")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_death1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_death2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_death3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_death4")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_death5"))
                )
        );

        // Four hurt variants, 25% each.
        add(ModSounds.WATCHLING_HURT.get(), definition()
                .subtitle("sounds.adventuretess.watchling_hurt")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_hurt1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_hurt2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_hurt3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_hurt4"))
                )
        );

        // Three idle variants at 1/3 each.
        add(ModSounds.WATCHLING_IDLE.get(), definition()
                .subtitle("sounds.adventuretess.watchling_idle")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_idle1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_idle2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/watchling/watchling_idle3"))
                )
        );

        // Endersent entries use the entity/endersent folder. Four attack variants, 25% each.
        add(ModSounds.ENDERSENT_ATTACK.get(), definition()
                .subtitle("sounds.adventuretess.endersent_attack")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_attack1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_attack2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_attack3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_attack4"))
                )
        );

        // Three death variants at 1/3 each.
        add(ModSounds.ENDERSENT_DEATH.get(), definition()
                .subtitle("sounds.adventuretess.endersent_death")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_death1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_death2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_death3"))
                )
        );

        // Eight hurt variants, the largest pool in this provider, so each file plays with
        // probability 1/8, or 12.5%. Every listed file must exist, or that variant fails to load
        // on the client.
        add(ModSounds.ENDERSENT_HURT.get(), definition()
                .subtitle("sounds.adventuretess.endersent_hurt")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt4")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt5")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt6")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt7")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_hurt8"))
                )
        );

        // Four idle variants at 25% each.
        add(ModSounds.ENDERSENT_IDLE.get(), definition()
                .subtitle("sounds.adventuretess.endersent_idle")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_idle1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_idle2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_idle3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/endersent/endersent_idle4"))
                )
        );

        // Blastling entries use the entity/blastling folder. Three death variants at 1/3 each.
        add(ModSounds.BLASTLING_DEATH.get(), definition()
                .subtitle("sounds.adventuretess.blastling_death")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_death1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_death2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_death3"))
                )
        );

        // Four hurt variants, each with a 25% chance per play.
        add(ModSounds.BLASTLING_HURT.get(), definition()
                .subtitle("sounds.adventuretess.blastling_hurt")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_hurt1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_hurt2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_hurt3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_hurt4"))
                )
        );

        // Four idle variants at 25% each.
        add(ModSounds.BLASTLING_IDLE.get(), definition()
                .subtitle("sounds.adventuretess.blastling_idle")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_idle1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_idle2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_idle3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_idle4"))
                )
        );

        // Three projectile variants at 1/3 each. The charge and impact stages below are separate
        // events with their own subtitles.
        add(ModSounds.BLASTLING_PROJECTILE.get(), definition()
                .subtitle("sounds.adventuretess.blastling_projectile")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile3"))
                )
        );

        // Four charge variants, 25% each. The path uses the projectile_charge prefix, matching its
        // subtitle key.
        add(ModSounds.BLASTLING_PROJECTILE_CHARGE.get(), definition()
                .subtitle("sounds.adventuretess.blastling_projectile_charge")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile_charge1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile_charge2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile_charge3")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile_charge4"))
                )
        );

        // The last entry, with three impact variants at 1/3 each. After registerSounds returns,
        // the base class writes everything collected here into the namespace's sounds.json.
        add(ModSounds.BLASTLING_PROJECTILE_IMPACT.get(), definition()
                .subtitle("sounds.adventuretess.blastling_projectile_impact")
                .with(
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile_impact1")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile_impact2")),
                        sound(Identifier.fromNamespaceAndPath("adventuretess", "entity/blastling/blastling_projectile_impact3"))
                )
        );
    }
}
