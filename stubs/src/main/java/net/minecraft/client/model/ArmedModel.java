// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.HumanoidArm;

/** A model that can move a pose to one of its hands, where ItemInHandLayer draws the held item. */
public interface ArmedModel {
    void translateToHand(HumanoidArm arm, PoseStack poseStack);
}
