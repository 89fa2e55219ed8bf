/*
 * Spawns a beast piglin when a piglin head, on the floor or on a wall, completes a block
 * structure. The placement handler checks the structure against a cached pattern, removes its
 * blocks and places the entity where the head was.
 */
package mod.lokotess.adventure.event;

import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.custom.BeastPiglin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "adventuretess")
public class BeastPiglinSpawn {

    /**
     * Built on first use and reused for every placement after that.
     */
    private static BlockPattern beastPiglinPattern;

    public static BlockPattern getOrCreatePattern() {
        if (beastPiglinPattern == null) {
            // Rows run top to bottom: the head with air on both sides; then gold, netherite, gold;
            // then air, gold, air. Both ' ' and 'A' demand air, so any block beside the head or
            // under the arms stops a match.
            beastPiglinPattern = BlockPatternBuilder.start()
                    .aisle(" P ", "GNG", "AGA")

                    .where('P', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.PIGLIN_HEAD)
                            .or(BlockStatePredicate.forBlock(Blocks.PIGLIN_WALL_HEAD))))
                    .where('N', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.NETHERITE_BLOCK)))
                    .where('G', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.GOLD_BLOCK)))

                    .where('A', block -> block.getState().isAir())
                    .where(' ', block -> block.getState().isAir())

                    .build();
        }

        return beastPiglinPattern;
    }

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().isClientSide() || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        if (event.getPlacedBlock().is(Blocks.PIGLIN_HEAD) || event.getPlacedBlock().is(Blocks.PIGLIN_WALL_HEAD)) {
            BlockPos pos = event.getPos();
            // find tries the pattern's possible orientations around the head's position and
            // returns null if none matches.
            BlockPattern.BlockPatternMatch match = getOrCreatePattern().find(level, pos);

            if (match != null) {
                BeastPiglin beastPiglin = ModEntities.BEAST_PIGLIN.get().create(level, EntitySpawnReason.TRIGGERED);

                if (beastPiglin != null) {
                    // Clearing first leaves the spawn cell as air; updatePatternBlocks afterwards
                    // sends updates for the emptied positions.
                    CarvedPumpkinBlock.clearPatternBlocks(level, match);

                    // getBlock(1, 0, 0) is column 1 of the first row " P ", the cell that held the
                    // head; the entity is centred there and raised 0.05.
                    BlockPos spawnPos = match.getBlock(1, 0, 0).getPos();
                    beastPiglin.moveTo(
                            spawnPos.getX() + 0.5,
                            spawnPos.getY() + 0.05,
                            spawnPos.getZ() + 0.5,
                            0.0F, 0.0F
                    );
                    beastPiglin.finalizeSpawn(level, level.getCurrentDifficultyAt(spawnPos), EntitySpawnReason.TRIGGERED, null);

                    level.addFreshEntity(beastPiglin);
                    CarvedPumpkinBlock.updatePatternBlocks(level, match);
                }
            }
        }
    }
}
