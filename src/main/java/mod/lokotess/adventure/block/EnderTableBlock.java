/*
 * A facing crafting block whose state also carries an eye flag, backed by one
 * EnderTableBlockEntity per placed block. The block creates that entity and, on the server only,
 * gives it a ticker that calls its tick. Using the block opens the entity's menu, and breaking it
 * has the entity spill its items first. Both of these act only on the server.
 */
package mod.lokotess.adventure.block;

import mod.lokotess.adventure.block.entity.ModBlockEntities;
import mod.lokotess.adventure.block.entity.custom.EnderTableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class EnderTableBlock extends Block implements EntityBlock {
    /**
     * The vanilla horizontal facing, so only the four horizontal directions are valid.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    /**
     * True while the output slot holds eyes; the block entity keeps it in step.
     */
    public static final BooleanProperty HAS_EYE = BooleanProperty.create("has_eye");

    public EnderTableBlock(Properties properties) {
        super(properties);
        // A new table faces north and shows no eye until HAS_EYE is set on its state.
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH).setValue(HAS_EYE, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here before the default state can set them, since setting
        // a property the block lacks throws.
        builder.add(FACING, HAS_EYE);
    }

    /**
     * The front faces the player who places it.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // Each placed table gets its own block entity at its position, holding that table's items
        // and menu.
        return new EnderTableBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState blockState, BlockEntityType<T> blockEntityType) {
        // Only the server crafts; the client gets the results through block updates.
        if (level.isClientSide() || blockEntityType != ModBlockEntities.ENDER_TABLE_BE.get()) {
            // Null means no ticker, so nothing ticks on the client or for a block entity type
            // other than the Ender Table's.
            return null;
        }
        // The cast holds because the type was checked against the Ender Table's type above.
        return (tickLevel, tickPos, tickState, blockEntity) -> ((EnderTableBlockEntity) blockEntity).tick(tickLevel, tickPos, tickState);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The server opens the menu; the client builds its side from the position sent with it.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof EnderTableBlockEntity enderTableBlockEntity) {
            ((ServerPlayer) player).openMenu(enderTableBlockEntity, pos);
        }
        // Returned on both sides, so the use also counts as handled on the client, where the menu
        // is not opened.
        return InteractionResult.SUCCESS;
    }

    /**
     * Runs before the block is removed, while the block entity still holds the items, so they can
     * be spilled.
     */
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Skipped on the client, so the items are spilled once, by the server.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof EnderTableBlockEntity enderTableBlockEntity) {
            enderTableBlockEntity.drops();
        }
        // The parent call still runs so the usual break handling follows the spill.
        return super.playerWillDestroy(level, pos, state, player);
    }
}
