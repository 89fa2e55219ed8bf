// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {}
