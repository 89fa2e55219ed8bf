// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public record TagValueOutput(CompoundTag tag) implements ValueOutput {
    public TagValueOutput() { this(new CompoundTag()); }
    @Override public void putInt(String key, int value) { tag.put(key, value); }
    @Override public void putFloat(String key, float value) { tag.put(key, value); }
    @Override public void putDouble(String key, double value) { tag.put(key, value); }
    @Override public void putBoolean(String key, boolean value) { tag.put(key, value); }
    @Override public void putString(String key, String value) { tag.put(key, value); }
    @Override public ValueOutput child(String key) { CompoundTag child = new CompoundTag(); tag.put(key, child); return new TagValueOutput(child); }
    public CompoundTag buildResult() { return tag; }
}
