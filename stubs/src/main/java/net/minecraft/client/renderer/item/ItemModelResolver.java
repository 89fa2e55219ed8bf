// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemModelResolver {
    public void updateForLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, LivingEntity entity) { updateForNonLiving(state, stack, context, entity); }
    /**
     * Unlike Minecraft, no item model is resolved here: only the stack and context are stored, and
     * the entity is ignored.
     */
    public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Entity entity) {
        state.clear();
        if (!stack.isEmpty()) { state.stack = stack; state.displayContext = context; }
    }
}
