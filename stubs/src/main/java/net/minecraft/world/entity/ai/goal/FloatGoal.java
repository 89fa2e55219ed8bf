// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** One of the game's goals the stand-in never starts. */
public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}
    @Override public boolean canUse() { return false; }
}
