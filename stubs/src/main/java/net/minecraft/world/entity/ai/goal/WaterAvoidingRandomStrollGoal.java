// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** One of the game's goals the stand-in never starts. */
public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {}
    @Override public boolean canUse() { return false; }
}
