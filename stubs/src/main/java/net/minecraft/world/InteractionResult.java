// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, SUCCESS_SERVER, CONSUME, FAIL, PASS }
