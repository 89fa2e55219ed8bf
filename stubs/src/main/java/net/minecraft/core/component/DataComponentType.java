// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.core.component;

public final class DataComponentType<T> {}
