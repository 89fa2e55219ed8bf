// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
