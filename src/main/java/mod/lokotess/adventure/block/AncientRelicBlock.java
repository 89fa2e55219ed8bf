/*
 * A block whose only state is a horizontal facing: placement turns the front toward the player,
 * and every other state made from the default starts facing north.
 */
package mod.lokotess.adventure.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Decorative block. Its only state is the horizontal facing that ModModelProvider rotates by,
 * turned toward the player who places it.
 */
public class AncientRelicBlock extends Block {
    /**
     * Shares the vanilla horizontal facing property, so only the four horizontal directions are
     * valid values.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public AncientRelicBlock(Properties properties) {
        super(properties);
        // North is the facing of any state built from the default state rather than through
        // placement.
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking north has horizontal direction north, so the relic is set facing south,
        // toward them.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }
}
