// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.transfer.resource.Resource;

/**
 * Keeps only the item; NeoForge's ItemResource also keeps the stack's data components.
 */
public record ItemResource(Item getItem) implements Resource {
    public static final ItemResource EMPTY = new ItemResource(Items.AIR);

    public static ItemResource of(ItemStack stack) { return stack.isEmpty() ? EMPTY : new ItemResource(stack.getItem()); }
    @Override public boolean isEmpty() { return getItem == Items.AIR; }
    public boolean is(Item item) { return getItem == item; }
    public int getMaxStackSize() { return getItem.getDefaultMaxStackSize(); }
    public ItemStack toStack() { return toStack(1); }
    public ItemStack toStack(int count) { return isEmpty() ? ItemStack.EMPTY : new ItemStack(getItem, count); }
}
