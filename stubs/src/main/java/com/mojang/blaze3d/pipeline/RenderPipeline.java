// Stand-in for Minecraft (Blaze3D): only what the adventuretess mod calls.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

/** A way of drawing, known by its id. */
public record RenderPipeline(Identifier location) {}
