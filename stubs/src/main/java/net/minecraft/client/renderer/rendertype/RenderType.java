// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/** How a texture is drawn: the kind (entity_cutout_no_cull, eyes, ...) and the texture. */
public record RenderType(String name, Identifier texture) {}
