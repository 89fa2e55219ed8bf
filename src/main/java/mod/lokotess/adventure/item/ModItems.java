/*
 * Declares the mod's items on a deferred register under the adventuretess namespace. Each static
 * field holds a handle that resolves to the real item only after register has been called with the
 * mod event bus and registration has run. Static initializers run in textual order, so ITEMS must
 * stay above the item fields that call it. Other classes read items through get, as the event
 * handlers do with the orb and the amber.
 */
package mod.lokotess.adventure.item;

import mod.lokotess.adventure.item.custom.AncientGuardianEye;
import mod.lokotess.adventure.item.custom.GoldenEye;
import mod.lokotess.adventure.item.custom.SculkHorn;
import mod.lokotess.adventure.item.custom.WatchfulAmber;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.DamageResistant;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("adventuretess");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Edible, with the food and effect values taken from ModFoodProperties.
     */
    public static final DeferredItem<Item> SPIDER_QUEEN_EYE =
            ITEMS.registerItem("spider_queen_eye", props -> new Item(props.food(ModFoodProperties.SPIDER_QUEEN, ModFoodProperties.SPIDER_QUEEN_EFFECT).rarity(Rarity.UNCOMMON)));

    /**
     * The registry id is eye_of_the_guardian, not the field name, so any lookup by id must use
     * that string.
     */
    public static final DeferredItem<Item> ANCIENT_GUARDIAN_EYE = 
            ITEMS.registerItem("eye_of_the_guardian", props -> new AncientGuardianEye(props.stacksTo(1).rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> GOLDEN_EYE = 
            ITEMS.registerItem("golden_eye", props -> new GoldenEye(props.stacksTo(1).fireResistant().rarity(Rarity.RARE)));

    public static final DeferredItem<Item> WARDEN_HEART = 
            ITEMS.registerItem("warden_heart", props -> new Item(props.rarity(Rarity.RARE)));

    public static final DeferredItem<Item> SCULK_HORN =
            ITEMS.registerItem("sculk_horn", props -> new SculkHorn(props.stacksTo(1).rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> OMINOUS_ORB = ITEMS.registerItem(
            "ominous_orb",
            props -> new Item(props.stacksTo(1).rarity(Rarity.RARE)));

    /**
     * Unstackable and fire resistant; this is the item the lightning handler drops from struck
     * creakings.
     */
    public static final DeferredItem<Item> WATCHFUL_AMBER = 
            ITEMS.registerItem("watchful_amber", props -> new WatchfulAmber(props.stacksTo(1).fireResistant().rarity(Rarity.RARE)));

    /**
     * The resistance component is delayed because the explosion damage-type tag can only be looked
     * up once registries are available. getOrThrow fails if that tag cannot be found.
     */
    public static final DeferredItem<Item> VOID_PEARL =
            ITEMS.registerItem("void_pearl", props -> new Item(props.stacksTo(1).fireResistant().delayedComponent(DataComponents.DAMAGE_RESISTANT, context -> new DamageResistant(context.getOrThrow(DamageTypeTags.IS_EXPLOSION))).rarity(Rarity.EPIC)));
}
