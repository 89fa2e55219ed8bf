// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.access;

import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

public interface ItemAccess {
    ItemResource getResource();
    int getAmount();

    static ItemAccess forHandlerIndex(ResourceHandler<ItemResource> handler, int index) {
        return new ItemAccess() {
            @Override public ItemResource getResource() { return handler.getResource(index); }
            @Override public int getAmount() { return handler.getAmountAsInt(index); }
        };
    }
}
