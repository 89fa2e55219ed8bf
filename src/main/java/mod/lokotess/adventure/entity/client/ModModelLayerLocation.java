package mod.lokotess.adventure.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.Identifier;

/**
 * Centralised model layer locations for the mod's entities.
 */
public class ModModelLayerLocation {

    /** Layer for the Spider Queen. */
    public static final ModelLayerLocation SPIDER_QUEEN = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "spider_queen"), "main");

    /** Layer for the Ancient Guardian. */
    public static final ModelLayerLocation ANCIENT_GUARDIAN = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "ancient_guardian"), "main");

    /** Layer for the Biomine. */
    public static final ModelLayerLocation BIOMINE = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "biomine"), "main");

    /** Layer for the Beast Piglin. */
    public static final ModelLayerLocation BEAST_PIGLIN = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "beast_piglin"), "main");

    /** Layer for the Endersent. */
    public static final ModelLayerLocation ENDERSENT = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "endersent"), "main");

    /** Layer for the Blastling. */
    public static final ModelLayerLocation BLASTLING = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "blastling"), "main");

    /** Layer for the projectile fired by the Blastling. */
    public static final ModelLayerLocation BLASTLING_PROJECTILE = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "blastling_projectile"), "main");

    /** Layer for the Snareling. */
    public static final ModelLayerLocation SNARELING = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "snareling"), "main");

    /** Layer for the Snareling Projectile. */
    public static final ModelLayerLocation SNARELING_PROJECTILE = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "snareling_projectile"), "main");

    /** Layer for the Snareling Goop. */
    public static final ModelLayerLocation SNARELING_GOOP = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "snareling_goop_projectile"), "main");

    /** Layer for the Watchling. */
    public static final ModelLayerLocation WATCHLING = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("adventuretess", "watchling"), "main");
}
