// Stand-in for the NeoForge loader's client side: posts the client loading events for the adventuretess mod.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class ClientLoad {
    private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
    private static Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

    /** Posts the client registration events on the mod bus, keeps what they registered and, as a resource load does, makes every renderer once: a missing layer or part throws here. */
    public static void load(IEventBus modBus) {
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((layer, definition) -> LAYERS.put(layer, definition.get()));
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(LAYERS));
        ClientGuiLoad.load(modBus);
    }

    /** The renderer made for the type by its registered provider with a context that bakes the registered layers. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<? super T, ?> renderer(EntityType<T> type) { return (EntityRenderer<? super T, ?>) renderers.get(type); }

    /** Lines naming what the client now holds: the renderers and every layer baked. */
    public static List<String> describe() {
        List<String> lines = new ArrayList<>();
        renderers.forEach((type, renderer) -> lines.add("renderer " + type + " -> " + renderer.getClass().getSimpleName()));
        LAYERS.forEach((layer, definition) -> { List<ModelPart> parts = definition.bakeRoot().getAllParts(); lines.add("model layer " + layer + " baked: " + parts.size() + " parts, " + parts.stream().mapToInt(p -> p.cubes.size()).sum() + " boxes"); });
        lines.addAll(ClientGuiLoad.describe());
        return lines;
    }
}
