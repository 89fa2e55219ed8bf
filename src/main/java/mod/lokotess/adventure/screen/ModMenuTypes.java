/*
 * Registers the Ender Table's menu type in the game's menu registry under the adventuretess
 * namespace through a deferred register. The holder can be read only after register has been
 * called with the mod event bus.
 */
package mod.lokotess.adventure.screen;

import mod.lokotess.adventure.screen.custom.EnderTableMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "adventuretess");

    /**
     * The client builds its menu from the block position the server sends when the table is
     * opened.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<EnderTableMenu>> ENDER_TABLE_MENU =
            MENUS.register("ender_table_menu", () -> IMenuTypeExtension.create((windowId, inv, data) -> new EnderTableMenu(windowId, inv, data)));

    /**
     * Call this once with the mod event bus, before anything calls ENDER_TABLE_MENU.get(), as
     * EnderTableMenu's constructor does.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
