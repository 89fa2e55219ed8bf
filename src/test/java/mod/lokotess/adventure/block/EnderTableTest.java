/*
 * Drives the Ender Table in a server world. It covers placing it, its menu on server and client,
 * and making an ender eye from blaze powder and an ender pearl in 160 ticks. It also covers
 * progress that resets or is blocked, shift-click, hopper access by side, saving and syncing, and
 * spilling on break. placeTable gives each test a fresh world with a table at POS. The helpers
 * read table slots 0 and 1 (inputs) and 2 (output) straight from its inventory.
 */
package mod.lokotess.adventure.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mod.lokotess.adventure.TestWorld;
import mod.lokotess.adventure.block.entity.custom.EnderTableBlockEntity;
import mod.lokotess.adventure.screen.ModMenuTypes;
import mod.lokotess.adventure.screen.custom.EnderTableMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Ender Table on a dedicated server. */
class EnderTableTest {
    /**
     * One block above the floor at y 63, so the table rests on the stone.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private ServerLevel level;
    private ServerPlayer player;
    private EnderTableBlockEntity table;

    /** A player south of the spot, looking north, places the table from its block item. */
    @BeforeEach
    void placeTable() {
        level = TestWorld.level(Difficulty.NORMAL);
        player = TestWorld.player(level, 0.5, 3.5);
        player.setYRot(180.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.ENDER_TABLE.get()));
        // Using the held table on the top face of the floor block below POS places it at POS.
        use(new BlockHitResult(null, Direction.UP, POS.below(), false));
        table = (EnderTableBlockEntity) level.getBlockEntity(POS);
    }

    private void use(BlockHitResult hit) { player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, hit); }

    private static ItemResource res(Item item) { return ItemResource.of(new ItemStack(item)); }
    private void put(int slot, Item item, int count) { table.inventory.set(slot, res(item), count); }
    private int amount(int slot, Item item) { return table.inventory.getResource(slot).is(item) ? table.inventory.getAmountAsInt(slot) : 0; }
    /**
     * Progress is read from the saved tag, so no menu needs to be open.
     */
    private int progress() { return (int) table.saveWithoutMetadata(null).get("ender_table.progress"); }
    /**
     * A null side asks for the whole inventory, which the hopper test expects to be the table's
     * own handler.
     */
    private ResourceHandler<ItemResource> hopper(Direction side) { return level.getCapability(Capabilities.Item.BLOCK, POS, side); }
    private boolean hasEye() { return level.getBlockState(POS).getValue(EnderTableBlock.HAS_EYE); }

    @Test
    void placedFacingThePlayerItOpensItsMenuAndMakesAnEyeAfter160Ticks() {
        // At z 3.5 with yaw 180 the player looks north at the table, whose front is turned back
        // toward the player, to the south.
        assertEquals(Direction.SOUTH, level.getBlockState(POS).getValue(EnderTableBlock.FACING));
        use(new BlockHitResult(null, Direction.SOUTH, POS, false));
        var menu = assertInstanceOf(EnderTableMenu.class, player.containerMenu);
        assertSame(ModMenuTypes.ENDER_TABLE_MENU.get(), menu.getType());
        assertTrue(menu.stillValid(player));
        // Builds the menu as a client would, from a buffer holding only the block position.
        var clientSide = ModMenuTypes.ENDER_TABLE_MENU.get().create(2, player.getInventory(), new RegistryFriendlyByteBuf().writeBlockPos(POS));
        assertTrue(clientSide.stillValid(player));
        // 27 inventory slots, 9 hotbar slots and the table's 3 make 39.
        assertEquals(39, clientSide.slots.size());

        put(0, Items.BLAZE_POWDER, 2);
        put(1, Items.ENDER_PEARL, 2);
        // After 159 ticks progress is still short of 160. The next tick finishes the eye and takes
        // one of each input.
        TestWorld.tick(level, 159);
        assertTrue(menu.isCrafting());
        assertFalse(hasEye());
        level.tick();
        // Menu indices 36 to 38 are table slots 0 to 2, so each input went from 2 to 1 and the
        // output holds one eye.
        assertEquals(List.of("1 minecraft:blaze_powder", "1 minecraft:ender_pearl", "1 minecraft:ender_eye"), menu.slots.subList(36, 39).stream().map(s -> s.getItem().toString()).toList());
        assertTrue(hasEye());
        assertFalse(menu.isCrafting());
    }

    @Test
    void progressRestartsWhenTheRecipeBreaksAndStopsAtAFullOrForeignOutput() {
        put(0, Items.ENDER_PEARL, 16);
        put(1, Items.BLAZE_POWDER, 16);
        TestWorld.tick(level, 100);
        assertEquals(100, progress());
        // Emptying an input breaks the recipe, and one tick later progress is back at 0, not
        // merely paused.
        put(1, Items.BLAZE_POWDER, 0);
        level.tick();
        assertEquals(0, progress());
        put(1, Items.BLAZE_POWDER, 16);
        // After the reset, 159 ticks are one short, so no eye exists yet.
        TestWorld.tick(level, 159);
        assertEquals(0, amount(2, Items.ENDER_EYE));

        // With 63 eyes already in the output, one more tick finishes the eye, filling the output
        // to 64 and taking pearls from 16 to 15.
        put(2, Items.ENDER_EYE, 63);
        TestWorld.tick(level, 1);
        assertEquals(64, amount(2, Items.ENDER_EYE));
        TestWorld.tick(level, 160);
        assertEquals(64, amount(2, Items.ENDER_EYE));
        assertEquals(15, amount(0, Items.ENDER_PEARL));
        // A full output keeps progress at 0 instead of letting it count up.
        assertEquals(0, progress());

        // Obsidian in the output also blocks crafting, and HAS_EYE stays set while it is there. It
        // clears on the first tick after the output is emptied.
        put(2, Items.OBSIDIAN, 1);
        TestWorld.tick(level, 160);
        assertEquals(15, amount(0, Items.ENDER_PEARL));
        assertTrue(hasEye());
        put(2, Items.AIR, 0);
        level.tick();
        assertFalse(hasEye());
    }

    @Test
    void shiftClickMovesStacksBetweenTheTableAndThePlayer() {
        var inv = player.getInventory();
        var menu = (EnderTableMenu) table.createMenu(1, inv, player);
        inv.setItem(9, new ItemStack(Items.ENDER_PEARL, 10));
        inv.setItem(0, new ItemStack(Items.BLAZE_POWDER, 5));
        put(0, Items.ENDER_PEARL, 10);
        // Menu index 0 is inventory slot 9. Its 10 pearls top table slot 0 up from 10 to 16, their
        // stack limit, and the other 4 go to slot 1. The call returns a copy of the original 10.
        assertEquals(10, menu.quickMoveStack(player, 0).getCount());
        assertEquals(16, amount(0, Items.ENDER_PEARL));
        assertEquals(4, amount(1, Items.ENDER_PEARL));
        assertTrue(inv.getItem(9).isEmpty());
        // Index 36 is table slot 0. The move searches from menu index 0, so its 16 pearls land in
        // the now empty inventory slot 9.
        menu.quickMoveStack(player, 36);
        assertTrue(table.inventory.getResource(0).isEmpty());
        assertEquals(16, inv.getItem(9).getCount());
        // Index 27 is hotbar slot 0, whose 5 blaze powder go to the now empty table slot 0.
        menu.quickMoveStack(player, 27);
        assertEquals(5, amount(0, Items.BLAZE_POWDER));
        // With both inputs full nothing goes to the output, where nothing can be placed.
        put(0, Items.BLAZE_POWDER, 64);
        put(1, Items.ENDER_PEARL, 16);
        // Powder at 64 and pearls at 16 are both at their stack limits, and the move range ends
        // before index 38, so nothing moves and EMPTY is returned.
        assertTrue(menu.quickMoveStack(player, 0).isEmpty());
        assertTrue(table.inventory.getResource(2).isEmpty());
        assertFalse(menu.slots.get(38).mayPlace(new ItemStack(Items.ENDER_PEARL)));
    }

    @Test
    void hoppersReachTheInputsFromTopAndSidesAndOnlyTheOutputFromBelow() {
        ResourceHandler<ItemResource> top = hopper(Direction.UP), side = hopper(Direction.EAST), below = hopper(Direction.DOWN);
        assertSame(table.inventory, hopper(null));
        // The top exposes only the two inputs, and the bottom exposes only the output.
        assertEquals(2, top.size());
        assertEquals(1, below.size());
        try (var tx = Transaction.openRoot()) {
            assertEquals(16, top.insert(res(Items.ENDER_PEARL), 16, tx));
            assertEquals(3, side.insert(res(Items.BLAZE_POWDER), 3, tx));
            // Slot 0 already holds 16 pearls and slot 1 holds powder, so one more pearl finds no
            // room.
            assertEquals(0, top.insert(res(Items.ENDER_PEARL), 1, tx));
            tx.commit();
        }
        assertEquals(3, amount(1, Items.BLAZE_POWDER));
        TestWorld.tick(level, 160);
        var eye = res(Items.ENDER_EYE);
        // The sides reach only the inputs and the bottom only the output, so both extractions get
        // nothing.
        assertEquals(0, side.extract(eye, 1, Transaction.openRoot()));
        assertEquals(0, below.extract(res(Items.BLAZE_POWDER), 1, Transaction.openRoot()));
        try (var tx = Transaction.openRoot()) {
            // The transaction closes without a commit, so this extraction is rolled back and the
            // eye stays.
            assertEquals(1, below.extract(eye, 1, tx));
        }
        assertEquals(1, amount(2, Items.ENDER_EYE));
        try (var tx = Transaction.openRoot()) {
            below.extract(eye, 1, tx);
            tx.commit();
        }
        assertEquals(0, amount(2, Items.ENDER_EYE));
    }

    @Test
    void progressAndContentsAreSavedLoadedAndSentToClients() {
        put(0, Items.ENDER_PEARL, 3);
        put(1, Items.BLAZE_POWDER, 2);
        put(2, Items.ENDER_EYE, 7);
        // 40 ticks of crafting leave progress at 40, so the saved tag holds a value other than 0.
        TestWorld.tick(level, 40);
        CompoundTag saved = table.saveWithoutMetadata(null);
        BlockPos other = POS.offset(2, 0, 0);
        // A second table, two blocks east and loaded from the tag, must save back exactly the same
        // tag.
        level.setBlock(other, level.getBlockState(POS), 3);
        level.getBlockEntity(other).loadWithComponents(saved);
        assertEquals(saved.toString(), level.getBlockEntity(other).saveWithoutMetadata(null).toString());
        assertEquals(40, saved.get("ender_table.progress"));
        // The update packet carries the same tag as the save, so clients get both progress and
        // contents.
        assertEquals(saved.toString(), ((ClientboundBlockEntityDataPacket) table.getUpdatePacket()).tag().toString());
    }

    @Test
    void breakingTheTableSpillsItsContents() {
        put(0, Items.ENDER_PEARL, 3);
        put(2, Items.ENDER_EYE, 5);
        // Breaking the table removes its block entity and drops each non-empty slot as an item
        // entity; the expected list is in slot order.
        player.gameMode.destroyBlock(POS);
        assertNull(level.getBlockEntity(POS));
        assertEquals(List.of("3 minecraft:ender_pearl", "5 minecraft:ender_eye"),
                level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().toString()).toList());
    }
}
