// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.ItemLike;

public record Advancement(Identifier parent, DisplayInfo display, Map<String, Criterion<?>> criteria, Identifier rewardRecipe) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (display != null) json.add("display", display.serializeToJson());
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.serializeToJson()));
        json.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        // Requirements follow only from whether a reward recipe is set: one OR group holding every
        // criterion for recipe advancements, otherwise one group per criterion so all must be met;
        // Minecraft takes them from the builder's requirements setting and defaults to all
        // criteria.
        if (rewardRecipe != null) requirements.add(strings(criteria.keySet()));
        else criteria.keySet().forEach(name -> requirements.add(strings(List.of(name))));
        json.add("requirements", requirements);
        if (rewardRecipe != null) {
            JsonObject rewards = new JsonObject();
            rewards.add("recipes", strings(List.of(rewardRecipe)));
            json.add("rewards", rewards);
        }
        return json;
    }

    private static JsonArray strings(Collection<?> values) {
        JsonArray array = new JsonArray();
        values.forEach(value -> array.add(value.toString()));
        return array;
    }

    public record DisplayInfo(ItemStackTemplate icon, Component title, Component description, Identifier background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
        JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.add("icon", ItemStackTemplate.CODEC.encode(icon));
            json.add("title", component(title));
            json.add("description", component(description));
            if (background != null) json.addProperty("background", background.toString());
            json.addProperty("frame", type.getSerializedName());
            json.addProperty("show_toast", showToast);
            json.addProperty("announce_to_chat", announceChat);
            json.addProperty("hidden", hidden);
            return json;
        }

        private static JsonObject component(Component component) {
            JsonObject json = new JsonObject();
            // Only a translate key or literal text is written; Minecraft's component codec also
            // keeps styles and other kinds of content.
            json.addProperty(component.translatable() ? "translate" : "text", component.text());
            return json;
        }
    }

    public static class Builder {
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private Identifier parent;
        private DisplayInfo display;
        private Identifier rewardRecipe;

        public static Builder advancement() { return new Builder(); }

        public static Builder recipeAdvancement(Identifier recipe) {
            Builder builder = new Builder();
            builder.rewardRecipe = recipe;
            return builder;
        }

        public Builder parent(Identifier parent) { this.parent = parent; return this; }
        public Builder parent(AdvancementHolder parent) { return parent(parent.id()); }
        public Builder display(ItemLike icon, Component title, Component description, Identifier background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            this.display = new DisplayInfo(new ItemStackTemplate(icon.asItem()), title, description, background, type, showToast, announceChat, hidden);
            return this;
        }
        public Builder addCriterion(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }
        public AdvancementHolder build(Identifier id) { return new AdvancementHolder(id, new Advancement(parent, display, new LinkedHashMap<>(criteria), rewardRecipe)); }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, Identifier id) {
            AdvancementHolder holder = build(id);
            output.accept(holder);
            return holder;
        }
    }
}
