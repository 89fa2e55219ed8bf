/*
 * Block entity for the Ender Table, which turns one ender pearl plus one blaze powder into an
 * ender eye. It holds a three-slot item store: slots 0 and 1 are inputs in either order, and slot
 * 2 is output. Each tick, tick() advances a progress counter while a valid recipe and room in the
 * output exist; once progress reaches maxProgress it crafts one eye and starts over. progress and
 * maxProgress reach the open menu through the ContainerData, and the inventory reaches clients
 * through block updates and getUpdateTag. The HAS_EYE block state property is kept matching
 * whether slot 2 holds anything.
 */
package mod.lokotess.adventure.block.entity.custom;

import mod.lokotess.adventure.block.EnderTableBlock;
import mod.lokotess.adventure.block.entity.ModBlockEntities;
import mod.lokotess.adventure.screen.custom.EnderTableMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.transfer.RangedResourceHandler;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;

import org.jspecify.annotations.Nullable;

public class EnderTableBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Three slots: indices 0 and 1 hold the ingredients, index 2 holds the crafted ender eyes.
     */
    public final ItemStacksResourceHandler inventory = new ItemStacksResourceHandler(3) {
        @Override
        protected void onContentsChanged(int index, ItemStack previousContents) {
            super.onContentsChanged(index, previousContents);
            // Marks the data dirty so the inventory is saved. On the server, UPDATE_ALL notifies
            // neighbours and resends the block to clients, which then get the contents through
            // getUpdateTag.
            setChanged();
            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    /**
     * The ranges are end-exclusive: inputHandler exposes slots 0 and 1, outputHandler only slot 2.
     */
    private final ResourceHandler<ItemResource> inputHandler = RangedResourceHandler.of(inventory, 0, 2);
    private final ResourceHandler<ItemResource> outputHandler = RangedResourceHandler.of(inventory, 2, 3);

    /**
     * Bridges progress and maxProgress to the menu, which syncs them to the client for drawing the
     * progress.
     */
    private final ContainerData data;
    private int progress = 0;
    private int maxProgress = 160;  // 8 segundos

    @Override
    public Component getDisplayName() {
        return Component.literal("Ender Table");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new EnderTableMenu(containerId, inventory, this, this.inventory, this.data);
    }

    public EnderTableBlockEntity(BlockPos worldPosition, BlockState blockState) {
        super(ModBlockEntities.ENDER_TABLE_BE.get(), worldPosition, blockState);
        // The anonymous ContainerData reads and writes this instance's fields directly. Index 0 is
        // progress and index 1 is maxProgress. get returns 0 for any other index, and set ignores
        // any other index.
        this.data = new ContainerData() {
            @Override
            public int get(int i) {
                return switch (i){
                    case 0 -> EnderTableBlockEntity.this.progress;
                    case 1 -> EnderTableBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void set(int i, int value) {
                switch (i){
                    case 0 -> EnderTableBlockEntity.this.progress = value;
                    case 1 -> EnderTableBlockEntity.this.maxProgress = value;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }


    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // The inventory is written as a child entry named inventory next to the two counters;
        // loadAdditional reads back the same keys.
        output.putInt("ender_table.progress", progress);
        output.putInt("ender_table.max_progress", maxProgress);
        output.putChild("inventory", this.inventory);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Missing keys fall back to 0 progress and the 160-tick default, so older or empty saves
        // load as a fresh table.
        this.progress = input.getIntOr("ender_table.progress", 0);
        this.maxProgress = input.getIntOr("ender_table.max_progress", 160);
        input.child("inventory").ifPresent(this.inventory::deserialize);
    }

    /**
     * Copies each non-empty slot into a SimpleContainer at the same index as a plain stack of its
     * item and amount, then spills that container into the world at this position.
     */
    public void drops() {
        SimpleContainer inv = new SimpleContainer(inventory.size());
        for (int i = 0; i < inventory.size(); i++) {
            var itemAccess = ItemAccess.forHandlerIndex(this.inventory, i);
            if (!itemAccess.getResource().isEmpty()) {
                inv.setItem(i, new ItemStack(itemAccess.getResource().getItem(), itemAccess.getAmount()));
            }
        }
        Containers.dropContents(this.level, worldPosition, inv);
    }

    // Este método le dice a las tolvas (o tuberías) cómo interactuar con la mesa según el lado por el que entren
    public ResourceHandler<ItemResource> getItemHandler(@Nullable Direction direction) {
        if (direction == null) {
            // Sin lado: acceso directo al inventario completo
            return this.inventory;
        }
        if (direction == Direction.DOWN) {
            // Si entras por abajo, solo se puede drenar el slot de salida (el ender eye)
            return this.outputHandler;
        }
        // Si entras por los lados o por arriba, te deja meter cosas en los slots 0 y 1
        return this.inputHandler;
    }


    /**
     * The order matters: progress only grows while both the recipe and the output checks pass, and
     * any failing tick sets it back to 0, so taking an ingredient out mid-craft loses all
     * progress. Example: with the default maxProgress of 160 the craft fires on the 160th passing
     * tick, when progress reaches 160.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        if (hasRecipe() && isOutputSlotEmptyOrReceivable()) {
            increaseCraftingProgress();
            setChanged(level, pos, state);

            if (hasCraftingFinished()) {
                craftItem();
                resetProgress();
            }
        } else {
            resetProgress();
        }


        // Block state is only rewritten when HAS_EYE differs from the output slot, which avoids a
        // block update on every tick.
        boolean hasEyeNow = !this.inventory.getResource(2).isEmpty();
        if (state.getValue(EnderTableBlock.HAS_EYE) != hasEyeNow) {
            level.setBlockAndUpdate(pos, state.setValue(EnderTableBlock.HAS_EYE, hasEyeNow));
        }
    }

    private boolean hasRecipe() {
        var slot0 = this.inventory.getResource(0).toStack();
        var slot1 = this.inventory.getResource(1).toStack();

        // Either order of pearl and blaze powder counts, but each of the two slots must hold one
        // of them.
        return (slot0.is(Items.ENDER_PEARL) && slot1.is(Items.BLAZE_POWDER)) ||
                (slot1.is(Items.ENDER_PEARL) && slot0.is(Items.BLAZE_POWDER));
    }

    private boolean isOutputSlotEmptyOrReceivable() {
        var outputResource = this.inventory.getResource(2);
        // The output slot accepts more only while it is empty or holds ender eyes below a count of
        // 64; any other item there blocks crafting.
        return outputResource.isEmpty() ||
                (outputResource.is(Items.ENDER_EYE) && ItemAccess.forHandlerIndex(this.inventory, 2).getAmount() < 64);
    }

    /**
     * Both removals and the output write run in one root transaction, and changes apply only when
     * it is committed. The output amount is the current count plus one; for example, 5 eyes become
     * 6.
     */
    private void craftItem() {
        try (var transaction = Transaction.openRoot()) {
            var outputAccess = ItemAccess.forHandlerIndex(this.inventory, 2);

            this.inventory.extract(this.inventory.getResource(0), 1, transaction);
            this.inventory.extract(this.inventory.getResource(1), 1, transaction);

            this.inventory.set(2, ItemResource.of(new ItemStack(Items.ENDER_EYE)), outputAccess.getAmount() + 1);
            transaction.commit();
        }
    }

    private void increaseCraftingProgress() {
        this.progress++;
    }

    /**
     * Uses >= instead of ==, so if maxProgress is set through the ContainerData to a value at or
     * below the current progress, the next passing tick crafts at once.
     */
    private boolean hasCraftingFinished() {
        return this.progress >= this.maxProgress;
    }

    private void resetProgress() {
        this.progress = 0;
    }

    @org.jspecify.annotations.Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The data packet carries the tag built by getUpdateTag, sent whenever sendBlockUpdated
        // runs on the server.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved data (progress, maxProgress and inventory) without the id and
        // position metadata, so the client copy matches the server's.
        return saveWithoutMetadata(registries);
    }
}
