// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public record ItemStackTemplate(Item item, int count) {
    public static final Codec<ItemStackTemplate> CODEC = Codec.of(template -> {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(template.item()).toString());
        json.addProperty("count", template.count());
        return json;
    }, json -> new ItemStackTemplate(BuiltInRegistries.ITEM.getValue(Identifier.parse(json.getAsJsonObject().get("id").getAsString())), json.getAsJsonObject().get("count").getAsInt()));

    public ItemStackTemplate(Item item) { this(item, 1); }
    public ItemStack create() { return new ItemStack(item, count); }
}
