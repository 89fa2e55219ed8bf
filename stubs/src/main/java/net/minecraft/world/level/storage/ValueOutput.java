// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.neoforged.neoforge.common.util.ValueIOSerializable;

public interface ValueOutput {
    void putInt(String key, int value);
    void putFloat(String key, float value);
    void putDouble(String key, double value);
    void putBoolean(String key, boolean value);
    void putString(String key, String value);
    ValueOutput child(String key);
    default void putChild(String key, ValueIOSerializable value) { value.serialize(child(key)); }
}
