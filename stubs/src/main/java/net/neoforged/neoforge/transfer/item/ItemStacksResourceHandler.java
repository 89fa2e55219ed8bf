// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

import java.util.Arrays;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.transfer.IndexModifier;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.transaction.SnapshotJournal;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class ItemStacksResourceHandler implements ResourceHandler<ItemResource>, IndexModifier<ItemResource>, ValueIOSerializable {
    private final ItemStack[] stacks;
    private final SnapshotJournal<ItemStack[]> journal = new SnapshotJournal<>() {
        @Override protected ItemStack[] createSnapshot() { return stacks.clone(); }
        @Override protected void revertToSnapshot(ItemStack[] snapshot) { System.arraycopy(snapshot, 0, stacks, 0, stacks.length); }
        @Override protected void onRootCommit(ItemStack[] original) {
            for (int i = 0; i < stacks.length; i++) if (original[i].getItem() != stacks[i].getItem() || original[i].getCount() != stacks[i].getCount()) onContentsChanged(i, original[i]);
        }
    };

    public ItemStacksResourceHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.EMPTY); }
    protected void onContentsChanged(int index, ItemStack previousContents) {}
    private static ItemStack stack(ItemResource resource, int amount) { return amount <= 0 ? ItemStack.EMPTY : resource.toStack(amount); }

    @Override public int size() { return stacks.length; }
    @Override public ItemResource getResource(int index) { return ItemResource.of(stacks[index]); }
    @Override public int getAmountAsInt(int index) { return stacks[index].getCount(); }
    @Override public int getCapacityAsInt(int index, ItemResource resource) { return resource.getMaxStackSize(); }
    @Override public boolean isValid(int index, ItemResource resource) { return true; }
    @Override public void set(int index, ItemResource resource, int amount) { ItemStack previous = stacks[index]; stacks[index] = stack(resource, amount); onContentsChanged(index, previous); }

    @Override
    public int insert(int index, ItemResource resource, int amount, TransactionContext transaction) {
        ItemStack current = stacks[index];
        // Matches by item only, so data components are ignored, whereas NeoForge requires the
        // stored resource to equal the inserted one.
        if (resource.isEmpty() || amount <= 0 || !isValid(index, resource) || !current.isEmpty() && !resource.is(current.getItem())) return 0;
        int inserted = Math.min(amount, getCapacityAsInt(index, resource) - current.getCount());
        if (inserted <= 0) return 0;
        journal.updateSnapshots(transaction);
        stacks[index] = stack(resource, current.getCount() + inserted);
        return inserted;
    }

    @Override
    public int extract(int index, ItemResource resource, int amount, TransactionContext transaction) {
        ItemStack current = stacks[index];
        if (resource.isEmpty() || amount <= 0 || !resource.is(current.getItem())) return 0;
        int extracted = Math.min(amount, current.getCount());
        journal.updateSnapshots(transaction);
        stacks[index] = stack(resource, current.getCount() - extracted);
        return extracted;
    }

    /**
     * Writes only item id and count per slot, so data components are lost; NeoForge saves whole
     * stacks.
     */
    @Override
    public void serialize(ValueOutput output) {
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].isEmpty()) continue;
            ValueOutput slot = output.child(String.valueOf(i));
            slot.putString("id", BuiltInRegistries.ITEM.getKey(stacks[i].getItem()).toString());
            slot.putInt("count", stacks[i].getCount());
        }
    }

    @Override
    public void deserialize(ValueInput input) {
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = input.child(String.valueOf(i)).map(slot -> new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(slot.getStringOr("id", "air"))), slot.getIntOr("count", 0))).orElse(ItemStack.EMPTY);
        }
    }
}
