// Stand-in for the NeoForge loader's client side: posts the client loading events for the adventuretess mod.
package standin;

import java.util.List;

import net.neoforged.bus.api.IEventBus;

public class ClientLoad {
    /** Posts the client registration events on the mod bus and keeps what they registered. */
    public static void load(IEventBus modBus) {}

    /** Lines naming what the client now holds. */
    public static List<String> describe() { return List.of(); }
}
