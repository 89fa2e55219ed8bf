// Stand-in for Minecraft.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    /**
     * This gives a plain Reference, while Minecraft's direct returns a Holder.Direct and its
     * Reference is bound to a registry.
     */
    static <T> Holder<T> direct(T value) { return new Reference<>(value); }

    record Reference<T>(T value) implements Holder<T> {}
}
