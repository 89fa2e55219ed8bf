// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.item.component;

public class Consumables {
    public static Consumable.Builder defaultFood() { return Consumable.builder(); }
}
