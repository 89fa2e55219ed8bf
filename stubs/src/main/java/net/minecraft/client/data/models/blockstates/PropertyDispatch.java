// Stand-in for Minecraft.
package net.minecraft.client.data.models.blockstates;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public record PropertyDispatch<V>(Property<?> property, Map<String, V> values) {
    public static <T extends Comparable<T>, V> PropertyDispatch<V> of(Property<T> property, Function<T, V> select) {
        Map<String, V> values = new LinkedHashMap<>();
        for (T value : property.getPossibleValues()) values.put(property.getName() + "=" + property.getName(value), select.apply(value));
        return new PropertyDispatch<>(property, values);
    }
}
