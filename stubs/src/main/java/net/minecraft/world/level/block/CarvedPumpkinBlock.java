// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.pattern.BlockPattern;

public class CarvedPumpkinBlock {
    public static void clearPatternBlocks(Level level, BlockPattern.BlockPatternMatch match) {
        for (int c = 0; c < match.getWidth(); c++) for (int r = 0; r < match.getHeight(); r++) for (int a = 0; a < match.getDepth(); a++)
            level.setBlock(match.getBlock(c, r, a).getPos(), Blocks.AIR.defaultBlockState(), 2);
    }
    /**
     * Does nothing here, while Minecraft sends a block update for each block of the match.
     */
    public static void updatePatternBlocks(Level level, BlockPattern.BlockPatternMatch match) {}
}
