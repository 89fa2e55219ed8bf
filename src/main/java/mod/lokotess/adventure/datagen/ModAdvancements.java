/*
 * Generates the mod's advancement files during data generation by handing one sub-provider to the
 * vanilla advancement provider. The sub-provider builds each advancement with a display, a single
 * criterion and a parent, then saves it under an identifier that becomes its file path. Five of
 * the seven parents are vanilla advancements referenced by identifier. The other two are holders
 * kept in locals, so an advancement that hangs under one must be built after the advancement it
 * references. One entry is saved in the minecraft namespace, so it overrides a vanilla advancement
 * instead of adding a new one.
 */
package mod.lokotess.adventure.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import mod.lokotess.adventure.block.ModBlocks;
import mod.lokotess.adventure.item.ModItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.criterion.ChanneledLightningTrigger;
import net.minecraft.advancements.criterion.DamageSourcePredicate;
import net.minecraft.advancements.criterion.EntityEquipmentPredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.advancements.criterion.PlayerTrigger;
import net.minecraft.advancements.criterion.TagPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;

/**
 * The list given to the superclass is the full set of sub-providers run for this pack, so a new
 * group of advancements is only written if its sub-provider is added there.
 */
public class ModAdvancements extends AdvancementProvider {

    public ModAdvancements(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, List.of(
                new AdventureTessAdvancements()
        ));
    }

    public static class AdventureTessAdvancements implements AdvancementSubProvider {

        /**
         * The provider calls this with resolved registries. Each builder chain ends in save, which
         * sends the holder to output for writing and also returns it for use as a parent.
         */
        @Override
        public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> output) {
            // These lookups turn plain item and entity references into registry-backed predicates.
            // lookupOrThrow stops generation outright if a registry is absent.
            HolderLookup.RegistryLookup<Item> items = registries.lookupOrThrow(Registries.ITEM);
            HolderLookup.RegistryLookup<EntityType<?>> entities = registries.lookupOrThrow(Registries.ENTITY_TYPE);

            // The flags after the null background are show-toast, announce-to-chat and hidden.
            // This challenge unlocks as soon as an ominous orb enters the player's inventory.
            Advancement.Builder.advancement()
                    .parent(Identifier.withDefaultNamespace("adventure/revaulting"))
                    .display(ModItems.OMINOUS_ORB, Component.translatable("advancements.adventuretess.ominous_orb.title"), Component.translatable("advancements.adventuretess.ominous_orb.description"), null, AdvancementType.CHALLENGE, true, true, false)
                    .addCriterion("has_ominous_orb", InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, ModItems.OMINOUS_ORB.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("adventuretess", "adventure/ominous_orb"));

            // Kept as a holder because the sculk horn advancement below uses it as its parent,
            // which ties the two together within this run without a second identifier lookup.
            AdvancementHolder wardenHeartAdv = Advancement.Builder.advancement()
                    .parent(Identifier.withDefaultNamespace("adventure/avoid_vibration"))
                    .display(ModItems.WARDEN_HEART, Component.translatable("advancements.adventuretess.warden_heart.title"), Component.translatable("advancements.adventuretess.warden_heart.description"), null, AdvancementType.CHALLENGE, true, true, false)
                    .addCriterion("has_warden_heart", InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, ModItems.WARDEN_HEART.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("adventuretess", "adventure/warden_heart"));

            // Granted when lightning called down by a Channeling trident strikes a creaking. The
            // entity predicate matches by entity type only.
            Advancement.Builder.advancement()
                    .parent(Identifier.withDefaultNamespace("adventure/throw_trident"))
                    .display(Items.TRIDENT, Component.translatable("advancements.adventuretess.lightning_creaking.title"), Component.translatable("advancements.adventuretess.lightning_creaking.description"), null, AdvancementType.GOAL, true, true, false)
                    .addCriterion("struck_creaking", ChanneledLightningTrigger.TriggerInstance.channeledLightning(EntityPredicate.Builder.entity().of(entities, EntityType.CREAKING)))
                    .save(output, Identifier.fromNamespaceAndPath("adventuretess", "adventure/lightning_creaking"));

            // Sits under the vanilla nether root and is saved into the mod's nether folder, so its
            // path mirrors the tab it shows in.
            Advancement.Builder.advancement()
                    .parent(Identifier.fromNamespaceAndPath("minecraft", "nether/root"))
                    .display(ModItems.GOLDEN_EYE, Component.translatable("advancements.adventuretess.golden_eye.title"), Component.translatable("advancements.adventuretess.golden_eye.description"), null, AdvancementType.GOAL, true, true, false)
                    .addCriterion("has_golden_eye", InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, ModItems.GOLDEN_EYE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("adventuretess", "nether/golden_eye"));

            // Obtaining the ender table completes this step, and the holder is reused straight
            // away as the parent of the replacement advancement below.
            AdvancementHolder midAdvancement = Advancement.Builder.advancement()
                    .parent(Identifier.fromNamespaceAndPath("minecraft", "story/enter_the_nether"))
                    .display(ModBlocks.ENDER_TABLE, Component.translatable("advancements.adventuretess.ender_table.title"), Component.translatable("advancements.adventuretess.ender_table.description"), null, AdvancementType.GOAL, true, true, false)
                    .addCriterion("ender_table", InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, ModBlocks.ENDER_TABLE.asItem())))
                    .save(output, Identifier.fromNamespaceAndPath("adventuretess", "story/ender_table"));

            // Replaces the vanilla advancement so that it follows the ender table one
            Advancement.Builder.advancement()
                    .parent(midAdvancement)
                    .display(Items.ENDER_EYE, Component.translatable("advancements.story.follow_ender_eye.title"), Component.translatable("advancements.story.follow_ender_eye.description"), null, AdvancementType.TASK, true, true, false)
                    .addCriterion("in_stronghold", PlayerTrigger.TriggerInstance.located(LocationPredicate.Builder.inStructure(registries.lookupOrThrow(Registries.STRUCTURE).getOrThrow(BuiltinStructures.STRONGHOLD))))
                    .save(output, Identifier.fromNamespaceAndPath("minecraft", "story/follow_ender_eye"));

            // The last display flag is true here, so this challenge stays hidden until it is
            // earned. The criterion needs a warden as the victim and, on the damage source, an
            // attacking entity holding the sculk horn in its main hand.
            Advancement.Builder.advancement()
                    .parent(wardenHeartAdv)
                    .display(ModItems.SCULK_HORN, Component.translatable("advancements.adventure.kill_warden_horn.title"), Component.translatable("advancements.adventure.kill_warden_horn.description"), null, AdvancementType.CHALLENGE, true, true, true)
                    .addCriterion("kill_warden_with_horn", KilledTrigger.TriggerInstance.playerKilledEntity(
                            EntityPredicate.Builder.entity().of(entities, EntityType.WARDEN),
                            new DamageSourcePredicate.Builder().source(
                                    EntityPredicate.Builder.entity().equipment(
                                            EntityEquipmentPredicate.Builder.equipment().mainhand(ItemPredicate.Builder.item().of(items, ModItems.SCULK_HORN.asItem()))
                                    )
                            )
                    ))
                    .save(output, Identifier.fromNamespaceAndPath("adventuretess", "adventure/kill_warden_horn"));

            // The entity builder has no conditions, so the kill counts for any mob. The damage
            // type must carry the witch-resistant tag and the responsible entity must hold the
            // ancient guardian eye in its main hand, and both damage-source conditions must hold
            // together.
            Advancement.Builder.advancement()
                    .parent(Identifier.fromNamespaceAndPath("minecraft", "adventure/kill_a_mob"))
                    .display(ModItems.ANCIENT_GUARDIAN_EYE, Component.translatable("advancements.adventure.kill_with_ancient_eye.title"), Component.translatable("advancements.adventure.kill_with_ancient_eye.description"), null, AdvancementType.CHALLENGE, true, true, false)
                    .addCriterion("kill_any_mob_with_ancient_eye", KilledTrigger.TriggerInstance.playerKilledEntity(
                            EntityPredicate.Builder.entity(),
                            new DamageSourcePredicate.Builder()
                                    .tag(TagPredicate.is(DamageTypeTags.WITCH_RESISTANT_TO))
                                    .source(EntityPredicate.Builder.entity().equipment(EntityEquipmentPredicate.Builder.equipment().mainhand(ItemPredicate.Builder.item().of(items, ModItems.ANCIENT_GUARDIAN_EYE.asItem()))))
                    ))
                    .save(output, Identifier.fromNamespaceAndPath("adventuretess", "adventure/kill_with_ancient_eye"));
        }
    }
}
