// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.core.component;

import net.minecraft.world.item.component.DamageResistant;

public class DataComponents {
    public static final DataComponentType<DamageResistant> DAMAGE_RESISTANT = new DataComponentType<>();
}
