// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world.inventory;

public class MenuType<T> {}
