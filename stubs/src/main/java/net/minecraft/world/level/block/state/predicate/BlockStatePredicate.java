// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStatePredicate {
    public static Predicate<BlockState> forBlock(Block block) { return state -> state.is(block); }
}
