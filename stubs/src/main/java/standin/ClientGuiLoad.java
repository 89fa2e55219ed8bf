// Stand-in for the game's client: the menu screens and particle providers the adventuretess mod registers, and its config screen factory.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class ClientGuiLoad {
    private static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();
    private static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLES = new LinkedHashMap<>();

    /** Posts RegisterMenuScreensEvent and RegisterParticleProvidersEvent; each provider is made with the sprite set of its type's particle definition. */
    public static void load(IEventBus modBus) {
        SCREENS.putAll(modBus.post(new RegisterMenuScreensEvent()).screens);
        modBus.post(new RegisterParticleProvidersEvent()).spriteSets.forEach((type, registration) -> PARTICLES.put(type, registration.create(spriteSet(type))));
    }

    /** The particle definition assets/NS/particles/PATH.json on the class path: its "textures" are the set's sprites, in order. */
    private static SpriteSet spriteSet(ParticleType<?> type) {
        Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        String path = "/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        InputStream in = ClientGuiLoad.class.getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Missing particle definition " + path);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Sprites(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures").asList().stream().map(t -> new TextureAtlasSprite(Identifier.parse(t.getAsString()))).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sprites played through in order over a particle's lifetime. */
    private record Sprites(List<TextureAtlasSprite> sprites) implements SpriteSet {
        @Override public TextureAtlasSprite get(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1)); }
        @Override public TextureAtlasSprite first() { return sprites.get(0); }
    }

    /** The screen the client opens for the menu, made by what was registered for its type. */
    public static Screen openScreen(AbstractContainerMenu menu, Inventory inventory, Component title) { return create(SCREENS.get(menu.getType()), menu, inventory, title); }

    @SuppressWarnings("unchecked")
    private static Screen create(MenuScreens.ScreenConstructor<?, ?> constructor, AbstractContainerMenu menu, Inventory inventory, Component title) {
        return ((MenuScreens.ScreenConstructor<AbstractContainerMenu, ?>) constructor).create(menu, inventory, title);
    }

    /** The particle the client adds for these options, from the provider registered for their type. */
    @SuppressWarnings("unchecked")
    public static <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        return ((ParticleProvider<T>) PARTICLES.get(options.getType())).createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed, level.getRandom());
    }

    /** Lines naming each menu type's screen, each particle type's provider and the config screen factory's screen. */
    public static List<String> describe() {
        List<String> lines = new ArrayList<>();
        SCREENS.forEach((type, screen) -> lines.add("menu screen " + BuiltInRegistries.MENU.getKey(type) + " -> " + create(screen, null, null, Component.literal("")).getClass().getSimpleName()));
        PARTICLES.forEach((type, provider) -> lines.add("particle provider " + BuiltInRegistries.PARTICLE_TYPE.getKey(type) + " -> " + provider.getClass().getName().replaceAll(".*\\.", "")));
        lines.add(Launcher.container().getCustomExtension(IConfigScreenFactory.class).map(f -> "config screen factory -> " + f.createScreen(Launcher.container(), null).getClass().getSimpleName()).orElse("no config screen factory"));
        return lines;
    }
}
