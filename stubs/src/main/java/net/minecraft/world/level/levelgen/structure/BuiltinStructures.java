// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class BuiltinStructures {
    public static final ResourceKey<Structure> STRONGHOLD = ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("stronghold"));
}
