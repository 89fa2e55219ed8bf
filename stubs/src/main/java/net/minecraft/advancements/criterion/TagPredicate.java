// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;

public record TagPredicate<T>(TagKey<T> tag, boolean expected) {
    /**
     * Minecraft also has isNot, for expected false.
     */
    public static <T> TagPredicate<T> is(TagKey<T> tag) { return new TagPredicate<>(tag, true); }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", tag.location().toString());
        json.addProperty("expected", expected);
        return json;
    }
}
