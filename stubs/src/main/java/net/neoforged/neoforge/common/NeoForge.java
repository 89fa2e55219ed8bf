// Stand-in for NeoForge: only what the adventuretess mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    /** The game bus: world, entity and tick events. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
