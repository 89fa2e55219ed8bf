/*
 * Block that owns a SpiderQueenEggBlockEntity and ticks it only on the server. Its tick hook hands
 * SpiderQueenEggBlockEntity.serverTick over only when the requested type is the egg's block entity
 * type.
 */
package mod.lokotess.adventure.block.entity.custom;

import mod.lokotess.adventure.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SpiderQueenEggBlock extends Block implements EntityBlock {

    public SpiderQueenEggBlock(Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new SpiderQueenEggBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState blockState, BlockEntityType<T> blockEntityType) {
        // Clients get no ticker, so the spawning logic runs only on the server side.
        return level.isClientSide() ? null : createTickerHelper(blockEntityType, ModBlockEntities.SPIDER_QUEEN_EGG_BE.get(), (tickLevel, tickPos, tickState, blockEntity) -> SpiderQueenEggBlockEntity.serverTick(tickLevel, tickPos, tickState, blockEntity));
    }

    @Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> tipoEnviado, BlockEntityType<E> tipoEsperado, BlockEntityTicker<? super E> ticker) {
        // Returns the ticker through an unchecked cast only when the two types are the same
        // object; otherwise null, meaning no ticking for that type.
        return  tipoEsperado == tipoEnviado ? (BlockEntityTicker<A>) (BlockEntityTicker<?>) ticker : null;
    }
}
