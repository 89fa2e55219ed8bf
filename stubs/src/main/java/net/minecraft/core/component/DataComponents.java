// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.component.DamageResistant;

public class DataComponents {
    public static final DataComponentType<DamageResistant> DAMAGE_RESISTANT = new DataComponentType<>();
}
