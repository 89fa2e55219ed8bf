// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(DamageType type, Entity getDirectEntity, Entity getEntity) {
    /**
     * Tags are read from the DamageType's own set here, while Minecraft checks them on the type's
     * registry holder.
     */
    public boolean is(TagKey<DamageType> tag) { return type.tags().contains(tag); }
}
