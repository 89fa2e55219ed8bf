// Stand-in for Minecraft.
package net.minecraft.client.data.models.blockstates;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

public final class MultiVariantGenerator {
    private final Block block;
    private final Map<String, MultiVariant> variants;

    private MultiVariantGenerator(Block block, Map<String, MultiVariant> variants) { this.block = block; this.variants = variants; }

    public static Empty dispatch(Block block) { return new Empty(block); }
    public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) { return new MultiVariantGenerator(block, Map.of("", variant)); }

    public Block block() { return block; }

    /**
     * Minecraft's with takes a PropertyDispatch of VariantMutator rather than UnaryOperator.
     */
    public MultiVariantGenerator with(PropertyDispatch<UnaryOperator<MultiVariant>> dispatch) {
        checkProperty(block, dispatch);
        Map<String, MultiVariant> combined = new TreeMap<>();
        variants.forEach((key, variant) -> dispatch.values().forEach((value, mutator) -> combined.put(
                Stream.of((key + "," + value).split(",")).filter(part -> !part.isEmpty()).sorted().collect(Collectors.joining(",")), mutator.apply(variant))));
        return new MultiVariantGenerator(block, combined);
    }

    public JsonObject serialize() {
        JsonObject variantsJson = new JsonObject();
        new TreeMap<>(variants).forEach((key, variant) -> variantsJson.add(key, variant.serialize()));
        JsonObject json = new JsonObject();
        json.add("variants", variantsJson);
        return json;
    }

    private static void checkProperty(Block block, PropertyDispatch<?> dispatch) {
        if (!block.defaultBlockState().hasProperty(dispatch.property())) throw new IllegalStateException("Property " + dispatch.property() + " is not defined for block " + block);
    }

    public record Empty(Block block) {
        public MultiVariantGenerator with(PropertyDispatch<MultiVariant> dispatch) {
            checkProperty(block, dispatch);
            return new MultiVariantGenerator(block, dispatch.values());
        }
    }
}
