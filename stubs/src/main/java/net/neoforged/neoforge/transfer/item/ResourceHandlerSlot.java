// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.IndexModifier;
import net.neoforged.neoforge.transfer.ResourceHandler;

public class ResourceHandlerSlot extends Slot {
    private final ResourceHandler<ItemResource> handler;
    private final IndexModifier<ItemResource> slotModifier;
    private final int handlerIndex;
    private ItemStack handedOut = ItemStack.EMPTY;

    public ResourceHandlerSlot(ResourceHandler<ItemResource> handler, IndexModifier<ItemResource> slotModifier, int index, int xPosition, int yPosition) {
        super(new SimpleContainer(0), index, xPosition, yPosition);
        this.handler = handler; this.slotModifier = slotModifier; this.handlerIndex = index;
    }
    @Override public ItemStack getItem() { return handedOut = handler.getResource(handlerIndex).toStack(handler.getAmountAsInt(handlerIndex)); }
    @Override public void set(ItemStack stack) { handedOut = stack; slotModifier.set(handlerIndex, ItemResource.of(stack), stack.getCount()); }
    @Override public void setChanged() {
        if (!ItemResource.of(handedOut).equals(handler.getResource(handlerIndex)) || handedOut.getCount() != handler.getAmountAsInt(handlerIndex)) slotModifier.set(handlerIndex, ItemResource.of(handedOut), handedOut.getCount());
    }
    @Override public boolean mayPlace(ItemStack stack) { return !stack.isEmpty() && handler.isValid(handlerIndex, ItemResource.of(stack)); }
    @Override public int getMaxStackSize(ItemStack stack) { return handler.getCapacityAsInt(handlerIndex, ItemResource.of(stack)); }
}
