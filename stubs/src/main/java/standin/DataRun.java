// Stand-in for the NeoForge data runner: runs the adventuretess mod's data providers, and no more.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.registries.VanillaRegistries;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** Posts GatherDataEvent.Client on the loaded mod's bus, runs every provider added, and returns the files written. */
public final class DataRun {
    private DataRun() {}

    public static List<Path> run(Path outputDir) {
        GatherDataEvent.Client event = Launcher.modBus().post(new GatherDataEvent.Client(new PackOutput(outputDir), CompletableFuture.completedFuture(VanillaRegistries.createLookup())));
        List<Path> written = new ArrayList<>();
        CachedOutput output = (path, data) -> {
            try {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            written.add(path);
        };
        for (DataProvider provider : event.getProviders()) provider.run(output).join();
        return written;
    }
}
