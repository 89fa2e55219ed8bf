// Stand-in for Mojang's serialization library, on Gson trees.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Encodes straight to Gson trees and throws on bad input, whereas Mojang's Codec works over any
 * DynamicOps and reports failures as a DataResult.
 */
public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

    JsonElement encode(A value);
    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override public JsonElement encode(A value) { return encoder.apply(value); }
            @Override public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return of(b -> encode(from.apply(b)), json -> to.apply(decode(json))); }

    default Codec<List<A>> listOf() {
        return of(list -> { JsonArray array = new JsonArray(); list.forEach(a -> array.add(encode(a))); return array; },
                json -> json.getAsJsonArray().asList().stream().map(this::decode).toList());
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.of((value, json) -> json.add(name, encode(value)), json -> decode(json.get(name))); }

    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return of(value -> {
            A t = type.apply(value);
            JsonObject json = new JsonObject();
            json.add(typeKey, encode(t));
            ((MapCodec<E>) codec.apply(t)).encode(value, json);
            return json;
        }, json -> codec.apply(decode(json.getAsJsonObject().get(typeKey))).decode(json.getAsJsonObject()));
    }
}
