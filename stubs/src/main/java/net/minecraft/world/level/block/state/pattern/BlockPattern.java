// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;

public class BlockPattern {
    private final Predicate<BlockInWorld>[][][] pattern;

    BlockPattern(Predicate<BlockInWorld>[][][] pattern) { this.pattern = pattern; }

    public BlockPatternMatch find(LevelReader level, BlockPos pos) {
        int size = Math.max(pattern.length, Math.max(pattern[0].length, pattern[0][0].length));
        // Tries only the four horizontal facings, with up kept vertical, while Minecraft also
        // tries vertical facings and other up directions.
        for (Direction forwards : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST})
            for (int dx = 1 - size; dx < size; dx++) for (int dy = 1 - size; dy < size; dy++) for (int dz = 1 - size; dz < size; dz++) {
                BlockPatternMatch match = new BlockPatternMatch(level, pos.offset(dx, dy, dz), forwards);
                if (matches(match)) return match;
            }
        return null;
    }

    private boolean matches(BlockPatternMatch match) {
        for (int a = 0; a < pattern.length; a++) for (int r = 0; r < pattern[a].length; r++) for (int c = 0; c < pattern[a][r].length; c++)
            if (!pattern[a][r][c].test(match.getBlock(c, r, a))) return false;
        return true;
    }
    public int getWidth() { return pattern[0][0].length; }
    public int getHeight() { return pattern[0].length; }
    public int getDepth() { return pattern.length; }

    public class BlockPatternMatch {
        private final LevelReader level;
        private final BlockPos frontTopLeft;
        private final Direction forwards;

        BlockPatternMatch(LevelReader level, BlockPos frontTopLeft, Direction forwards) { this.level = level; this.frontTopLeft = frontTopLeft; this.forwards = forwards; }
        public int getWidth() { return BlockPattern.this.getWidth(); }
        public int getHeight() { return BlockPattern.this.getHeight(); }
        public int getDepth() { return BlockPattern.this.getDepth(); }
        public BlockInWorld getBlock(int column, int row, int aisle) {
            return new BlockInWorld(level, frontTopLeft.relative(forwards.getClockWise(), column).below(row).relative(forwards, aisle));
        }
    }
}
