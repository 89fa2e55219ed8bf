// Stand-in for NeoForge.
package net.neoforged.neoforge.data.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final List<DataProvider> providers = new ArrayList<>();

    protected GatherDataEvent(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { this.output = output; this.lookupProvider = lookupProvider; }

    public List<DataProvider> getProviders() { return providers; }
    public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> factory) { return add(factory.create(output)); }
    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> factory) { return add(factory.create(output, lookupProvider)); }
    /**
     * Providers only collect in this list, where NeoForge's event adds them to the data generator
     * that later runs them.
     */
    private <T extends DataProvider> T add(T provider) { providers.add(provider); return provider; }

    public interface DataProviderFromOutput<T extends DataProvider> { T create(PackOutput output); }
    public interface DataProviderFromOutputLookup<T extends DataProvider> { T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider); }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(output, lookupProvider); }
    }
}
