// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf {
    /**
     * Remembers only one position.
     */
    private BlockPos pos;

    public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { this.pos = pos; return this; }
    public BlockPos readBlockPos() { return pos; }
}
