// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

/** What the server sends with an opened menu: only the block position. */
public class RegistryFriendlyByteBuf {
    private BlockPos pos;

    public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { this.pos = pos; return this; }
    public BlockPos readBlockPos() { return pos; }
}
