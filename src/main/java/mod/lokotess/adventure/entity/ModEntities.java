/*
 * Declares every entity type of the mod in a single NeoForge DeferredRegister under the
 * "adventuretess" namespace. Each entity gets a ResourceKey and a registered supplier. The
 * supplier's lambda builds the EntityType from a constructor reference, a mob category, a hitbox
 * size and, for moving objects, tracking settings, and it passes that same key to build(). The
 * lambdas run only once register(eventBus) has attached the register to the mod bus and the
 * registry event fires. ENTITY_TYPES is declared first because static fields initialise in text
 * order, and every later register call needs it to be non-null.
 */
package mod.lokotess.adventure.entity;

import java.util.function.Supplier;

import mod.lokotess.adventure.entity.client.VoidPearlClient.VoidPearlProjectile;
import mod.lokotess.adventure.entity.custom.AncientGuardian;
import mod.lokotess.adventure.entity.custom.BeastPiglin;
import mod.lokotess.adventure.entity.custom.Biomine;
import mod.lokotess.adventure.entity.custom.Blastling;
import mod.lokotess.adventure.entity.custom.BlastlingProjectile;
import mod.lokotess.adventure.entity.custom.Endersent;
import mod.lokotess.adventure.entity.custom.Snareling;
import mod.lokotess.adventure.entity.custom.SnarelingGoop;
import mod.lokotess.adventure.entity.custom.SnarelingProjectile;
import mod.lokotess.adventure.entity.custom.SpiderQueen;
import mod.lokotess.adventure.entity.custom.Watchling;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central registry for all AdventureTess entity types, registered deferred via NeoForge.
 */
public class ModEntities {

    // ------------------------------------------------------------------
    //  Registry instance
    // ------------------------------------------------------------------

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.createEntities("adventuretess");

    // ------------------------------------------------------------------
    //  Spider Queen
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> SPIDER_QUEEN_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "spider_queen"));
    /**
     * The name passed to register and the path inside SPIDER_QUEEN_KEY both read "spider_queen",
     * and a rename must change both. The hitbox is 4.0 blocks wide and 3.0 tall, so it is wider
     * than it is high.
     */
    public static final Supplier<EntityType<SpiderQueen>> SPIDER_QUEEN =
            ENTITY_TYPES.register("spider_queen", () ->
                    EntityType.Builder.of(SpiderQueen::new, MobCategory.MONSTER)
                            .sized(4.0f, 3.0f)
                            .build(SPIDER_QUEEN_KEY));

    // ------------------------------------------------------------------
    //  Ancient Guardian
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> ANCIENT_GUARDIAN_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "ancient_guardian"));
    /**
     * The hitbox is a 3.0 by 3.0 block box. The key is read inside the lambda, so it only needs a
     * value by the time the registry event runs the lambda.
     */
    public static final Supplier<EntityType<AncientGuardian>> ANCIENT_GUARDIAN =
            ENTITY_TYPES.register("ancient_guardian", () ->
                    EntityType.Builder.of(AncientGuardian::new, MobCategory.MONSTER)
                            .sized(3.0f, 3.0f)
                            .build(ANCIENT_GUARDIAN_KEY));

    // ------------------------------------------------------------------
    //  Biomine
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> BIOMINE_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "biomine"));
    /**
     * MISC category with noLootTable, so no loot table is tied to this type.
     * clientTrackingRange(4) is counted in chunks, so clients track it within 4 × 16 = 64 blocks.
     * updateInterval(20) syncs its position every 20 ticks, which is once per second at 20 ticks
     * per second.
     */
    public static final Supplier<EntityType<Biomine>> BIOMINE =
            ENTITY_TYPES.register("biomine", () ->
                    EntityType.Builder.of(Biomine::new, MobCategory.MISC)
                            .noLootTable()
                            .sized(2.5f, 2.5f)
                            .clientTrackingRange(4)
                            .updateInterval(20)
                            .build(BIOMINE_KEY));

    // ------------------------------------------------------------------
    //  Beast Piglin
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> BEAST_PIGLIN_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "beast_piglin"));
    /**
     * The hitbox is 2.5 blocks wide and 4.3 tall. No tracking range or update interval is set, so
     * the builder's defaults apply.
     */
    public static final Supplier<EntityType<BeastPiglin>> BEAST_PIGLIN =
            ENTITY_TYPES.register("beast_piglin", () ->
                    EntityType.Builder.of(BeastPiglin::new, MobCategory.MONSTER)
                            .sized(2.5f, 4.3f)
                            .build(BEAST_PIGLIN_KEY));

    // ------------------------------------------------------------------
    //  Endersent
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> ENDERSENT_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "endersent"));
    /**
     * At 5.5 blocks this is the tallest hitbox registered here, on a 2.0 block wide footprint.
     */
    public static final Supplier<EntityType<Endersent>> ENDERSENT =
            ENTITY_TYPES.register("endersent", () ->
                    EntityType.Builder.of(Endersent::new, MobCategory.MONSTER)
                            .sized(2.0f, 5.5f)
                            .build(ENDERSENT_KEY));

    // ------------------------------------------------------------------
    //  Blastling
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> BLASTLING_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "blastling"));
    /**
     * Hostile mob with a 2.0 wide, 3.0 tall hitbox, registered apart from the projectile type
     * declared below.
     */
    public static final Supplier<EntityType<Blastling>> BLASTLING =
            ENTITY_TYPES.register("blastling", () ->
                    EntityType.Builder.of(Blastling::new, MobCategory.MONSTER)
                            .sized(2.0f, 3.0f)
                            .build(BLASTLING_KEY));

    // ------------------------------------------------------------------
    //  Blastling Projectile
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> BLASTLING_PROJECTILE_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "blastling_projectile"));
    /**
     * The explicit <BlastlingProjectile> type argument fixes the builder's generic type, so the
     * constructor reference is matched to a factory for this class. updateInterval(10) syncs
     * position twice per second, twice as often as the Biomine's 20, and the tracking range is the
     * same 64 blocks.
     */
    public static final Supplier<EntityType<BlastlingProjectile>> BLASTLING_PROJECTILE =
            ENTITY_TYPES.register("blastling_projectile", () ->
                    EntityType.Builder.<BlastlingProjectile>of(BlastlingProjectile::new, MobCategory.MISC)
                            .noLootTable()
                            .sized(1.0f, 1.0f)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build(BLASTLING_PROJECTILE_KEY));

    // ------------------------------------------------------------------
    //  Snareling
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> SNARELING_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "snareling"));
    /**
     * The hitbox is 1.2 blocks wide and 2.5 tall, under MONSTER like the other hostile mobs here.
     */
    public static final Supplier<EntityType<Snareling>> SNARELING =
            ENTITY_TYPES.register("snareling", () ->
                    EntityType.Builder.of(Snareling::new, MobCategory.MONSTER)
                            .sized(1.2f, 2.5f)
                            .build(SNARELING_KEY));

    // ------------------------------------------------------------------
    //  Snareling Projectile
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> SNARELING_PROJECTILE_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "snareling_projectile"));
    /**
     * Uses the same settings as the Blastling projectile: MISC category, no loot table, a 1.0
     * block cube, 4 chunks of tracking and a 10 tick update interval. It also uses the same
     * explicit type argument on of().
     */
    public static final Supplier<EntityType<SnarelingProjectile>> SNARELING_PROJECTILE =
            ENTITY_TYPES.register("snareling_projectile", () ->
                    EntityType.Builder.<SnarelingProjectile>of(SnarelingProjectile::new, MobCategory.MISC)
                            .noLootTable()
                            .sized(1.0f, 1.0f)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build(SNARELING_PROJECTILE_KEY));

    // ------------------------------------------------------------------
    //  Snareling Goop
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> SNARELING_GOOP_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "snareling_goop"));
    /**
     * AMBIENT category, unlike the other mobs and projectiles in this class. The hitbox is flat,
     * 2.0 wide and 0.4 tall. No tracking range or update interval is given, so the builder
     * defaults apply.
     */
    public static final Supplier<EntityType<SnarelingGoop>> SNARELING_GOOP =
            ENTITY_TYPES.register("snareling_goop", () ->
                    EntityType.Builder.of(SnarelingGoop::new, MobCategory.AMBIENT)
                            .noLootTable()
                            .sized(2.0f, 0.4f)
                            .build(SNARELING_GOOP_KEY));

    // ------------------------------------------------------------------
    //  Watchling
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> WATCHLING_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "watchling"));
    /**
     * The hitbox is 1.4 blocks wide and 2.8 tall, under MONSTER.
     */
    public static final Supplier<EntityType<Watchling>> WATCHLING =
            ENTITY_TYPES.register("watchling", () ->
                    EntityType.Builder.of(Watchling::new, MobCategory.MONSTER)
                            .sized(1.4f, 2.8f)
                            .build(WATCHLING_KEY));

    // ------------------------------------------------------------------
    //  Void Pearl
    // ------------------------------------------------------------------

    public static final ResourceKey<EntityType<?>> VOID_PEARL_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("adventuretess", "void_pearl"));
    /**
     * The smallest hitbox here, a 0.25 block cube. Its sync settings match the other two
     * projectile entries: 64 blocks of tracking and an update every 10 ticks.
     */
    public static final Supplier<EntityType<VoidPearlProjectile>> VOID_PEARL =
            ENTITY_TYPES.register("void_pearl", () ->
                    EntityType.Builder.<VoidPearlProjectile>of(VoidPearlProjectile::new, MobCategory.MISC)
                            .noLootTable()
                            .sized(0.25f, 0.25f)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build(VOID_PEARL_KEY));

    // ------------------------------------------------------------------
    //  Registration
    // ------------------------------------------------------------------

    /**
     * Registers all AdventureTess entity types on the given event bus.
     */
    public static void register(IEventBus eventBus) {
        // Attaches the deferred register to the given mod event bus. This is what makes NeoForge
        // run each builder lambda during entity type registration. It must be called while the mod
        // is being constructed, before registries are frozen.
        ENTITY_TYPES.register(eventBus);
    }
}
