// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public record TagValueInput(CompoundTag tag) implements ValueInput {
    @SuppressWarnings("unchecked")
    private <T> T read(String key, Class<T> type, T fallback) { Object v = tag.get(key); return type.isInstance(v) ? (T) v : fallback; }
    @Override public int getIntOr(String key, int fallback) { return read(key, Integer.class, fallback); }
    @Override public float getFloatOr(String key, float fallback) { return read(key, Float.class, fallback); }
    @Override public double getDoubleOr(String key, double fallback) { return read(key, Double.class, fallback); }
    @Override public boolean getBooleanOr(String key, boolean fallback) { return read(key, Boolean.class, fallback); }
    @Override public String getStringOr(String key, String fallback) { return read(key, String.class, fallback); }
    @Override public Optional<ValueInput> child(String key) { return Optional.ofNullable(read(key, CompoundTag.class, null)).map(TagValueInput::new); }
}
