// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

/** A texture on an atlas, known by its id (no pixels). */
public record TextureAtlasSprite(Identifier name) {}
