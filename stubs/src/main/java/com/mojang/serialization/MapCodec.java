// Stand-in for Mojang's serialization library, on Gson trees.
package com.mojang.serialization;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Writes fields into a Gson object; Mojang's version works over any DynamicOps.
 */
public interface MapCodec<A> {
    void encode(A value, JsonObject json);
    A decode(JsonObject json);

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override public void encode(A value, JsonObject json) { encoder.accept(value, json); }
            @Override public A decode(JsonObject json) { return decoder.apply(json); }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
