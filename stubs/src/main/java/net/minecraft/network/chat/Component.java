// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.network.chat;

/** Text kept as what it was made from: a literal or a translation key. */
public record Component(String text, boolean translatable) {
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    public String getString() { return text; }
}
