// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air", Item::new);
    public static final Item BLAZE_POWDER = register("blaze_powder", Item::new);
    public static final Item ENDER_EYE = register("ender_eye", Item::new);
    public static final Item ENDER_PEARL = register("ender_pearl", p -> new Item(p.stacksTo(16)));
    public static final Item GOAT_HORN = register("goat_horn", p -> new Item(p.stacksTo(1)));
    /**
     * These tools and the trident are plain items with only a stack size of one. Minecraft gives
     * them durability and attack damage.
     */
    public static final Item NETHERITE_AXE = register("netherite_axe", p -> new Item(p.stacksTo(1)));
    public static final Item STONE_SWORD = register("stone_sword", p -> new Item(p.stacksTo(1)));
    public static final Item NETHER_STAR = register("nether_star", Item::new);
    public static final Item OBSIDIAN = register("obsidian", Item::new);
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", p -> new Item(p.stacksTo(1)));
    public static final Item TRIDENT = register("trident", p -> new Item(p.stacksTo(1)));
    public static final Item PIGLIN_HEAD = block(Blocks.PIGLIN_HEAD, "piglin_head");
    public static final Item GOLD_BLOCK = block(Blocks.GOLD_BLOCK, "gold_block");
    public static final Item NETHERITE_BLOCK = block(Blocks.NETHERITE_BLOCK, "netherite_block");

    private static Item block(Block block, String name) { return register(name, p -> new BlockItem(block, p)); }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.ITEM.register(id, factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
