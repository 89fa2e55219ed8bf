// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public record BlockInWorld(LevelReader level, BlockPos getPos) {
    public BlockState getState() { return level.getBlockState(getPos); }
    public static Predicate<BlockInWorld> hasState(Predicate<BlockState> state) { return block -> state.test(block.getState()); }
}
