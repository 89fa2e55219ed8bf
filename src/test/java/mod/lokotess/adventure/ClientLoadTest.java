/*
 * Loads the mod as a game client. It checks the same registry contents as the server test, then
 * counts each kind of object the client builds from them.
 */
package mod.lokotess.adventure;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.ClientLoad;
import standin.Launcher;

/** On a game client: the registries and attributes, then what the client builds from them. */
class ClientLoadTest {
    @Test
    void clientLoadBuildsEveryRendererLayerScreenAndProvider() {
        Launcher.load(Dist.CLIENT);
        ServerLoadTest.assertModLoaded();
        // Each description is cut at its first " adventuretess" or " ->", leaving only its kind,
        // such as "model layer", and the kinds are then counted.
        Map<String, Long> kinds = ClientLoad.describe().stream().map(l -> l.replaceAll(" (adventuretess|->).*", "")).collect(Collectors.groupingBy(Function.identity(), Collectors.counting()));
        assertEquals(Map.of("renderer", 12L, "model layer", 11L, "menu screen", 1L, "particle provider", 2L, "config screen factory", 1L), kinds);
    }
}
