// Stand-in for the NeoForge loader: does for the adventuretess mod what the loader does, and no more.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    public static final String MOD_ID = "adventuretess";
    /** The registries in the order the loader fills them: blocks before items, block entity types after blocks. */
    public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
            BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.MENU, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
    private static IEventBus modBus;
    private static ModContainer container;
    private static Dist dist;

    public static IEventBus modBus() { return modBus; }
    public static ModContainer container() { return container; }

    /** Loads the mod for the side, as the loader does at start; a second call in the same JVM does nothing. */
    public static synchronized void load(Dist side) {
        if (modBus != null) return;
        dist = side;
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        container = new ModContainer(MOD_ID);
        List<Class<?>> classes = scanModClasses();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(MOD_ID) && Arrays.asList(mod.dist()).contains(side)) construct(c);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(MOD_ID) && Arrays.asList(sub.value()).contains(side)) subscribe(c);
        }
        modBus.start();
        Items.AIR.asItem(); // the game's own blocks and items, and with them Item.BY_BLOCK, are in place before the mod registers
        for (Registry<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            ClientLoad.load(modBus);
        }
    }

    /** Every class in the folder the mod was compiled to, as the loader scans the mod jar. */
    private static List<Class<?>> scanModClasses() {
        try {
            Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<Class<?>> found = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.').replaceAll("\\.class$", "");
                    found.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                }
            }
            return found;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the constructor what it asks for: the mod bus, the container, the side. */
    private static void construct(Class<?> modClass) {
        Constructor<?> constructor = modClass.getDeclaredConstructors()[0];
        Object[] args = Arrays.stream(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : t == Dist.class ? dist : null).toArray();
        try {
            constructor.setAccessible(true);
            constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct " + modClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each static @SubscribeEvent method goes on the mod bus when its event is a mod bus event, else on the game bus. */
    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> subscriber) {
        for (Method m : subscriber.getDeclaredMethods()) {
            SubscribeEvent annotation = m.getAnnotation(SubscribeEvent.class);
            if (annotation == null || !Modifier.isStatic(m.getModifiers())) continue;
            Class<? extends Event> type = (Class<? extends Event>) m.getParameterTypes()[0];
            m.setAccessible(true);
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class<Event>) type, event -> {
                try {
                    m.invoke(null, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** With client (the default) or server, loads the mod for that side and prints what the game now holds; with data DIR, runs the data generators into DIR. */
    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "client";
        if (mode.equals("data")) {
            load(Dist.CLIENT);
            DataRun.run(Path.of(args[1])).forEach(p -> System.out.println("wrote " + p));
            return;
        }
        load(mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        System.out.println("Loaded " + MOD_ID + " on " + dist);
        for (Registry<?> registry : REGISTRIES) {
            List<String> ids = registry.entrySet().stream().map(e -> e.getKey()).filter(id -> id.getNamespace().equals(MOD_ID)).map(Object::toString).toList();
            System.out.println(registry.key().identifier() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        DefaultAttributes.SUPPLIERS.forEach((type, supplier) -> {
            if (type.toString().startsWith(MOD_ID)) System.out.println("attributes of " + type + ": " + supplier.values().entrySet().stream().map(e -> e.getKey().value().descriptionId().replace("attribute.name.", "") + "=" + e.getValue()).sorted().toList());
        });
        if (dist == Dist.CLIENT) ClientLoad.describe().forEach(System.out::println);
    }
}
