// Stand-in for Minecraft.
package net.minecraft.world.item.component;

public class Consumables {
    /**
     * Minecraft presets the eating time, animation, sound and particles here; this stub returns a
     * bare builder with none of them set.
     */
    public static Consumable.Builder defaultFood() { return Consumable.builder(); }
}
