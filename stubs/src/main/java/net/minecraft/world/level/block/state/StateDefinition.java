// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        /**
         * Unlike Minecraft, which throws on a duplicate property name, this stub just appends the
         * property again.
         */
        public Builder<O, S> add(Property<?>... added) { Collections.addAll(properties, added); return this; }
    }
}
