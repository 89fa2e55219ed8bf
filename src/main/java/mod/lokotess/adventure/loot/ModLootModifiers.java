package mod.lokotess.adventure.loot;

import java.util.function.Supplier;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Loot modifier codecs under the adventuretess namespace. A modifier file names one of these ids as
 * its "type".
 */
public class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "adventuretess");

    public static final Supplier<MapCodec<? extends IGlobalLootModifier>> ADD_ITEM_STACK =
            LOOT_MODIFIER_SERIALIZERS.register("add_item_stack", () -> AddItemStackModifier.CODEC);

    /**
     * Call this once with the mod event bus, like the other registers.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
