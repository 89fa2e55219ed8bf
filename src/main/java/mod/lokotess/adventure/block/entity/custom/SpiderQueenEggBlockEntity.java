/*
 * Block entity of the spider queen egg, which works as a one-shot trap that hatches a SpiderQueen.
 * Its server tick checks every 10 game ticks for a nearby player who is neither in creative nor a
 * spectator. When one is found it creates a persistent queen above the egg and clears blocks
 * overhead. It then launches the queen toward that player, plays sounds and particles, and finally
 * replaces the egg with a cobweb.
 */
package mod.lokotess.adventure.block.entity.custom;

import mod.lokotess.adventure.block.entity.ModBlockEntities;
import mod.lokotess.adventure.entity.ModEntities;
import mod.lokotess.adventure.entity.custom.SpiderQueen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpiderQueenEggBlockEntity extends BlockEntity {
    public SpiderQueenEggBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(ModBlockEntities.SPIDER_QUEEN_EGG_BE.get(), blockPos, blockState);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, SpiderQueenEggBlockEntity entity) {
        // Checking only when game time is a multiple of 10 limits the player search to twice a
        // second.
        if (level.getGameTime() % 10 == 0) {
            double radio = 12.0;
            // Searches from the block's center within a 12-block radius.
            Player jugador = level.getNearestPlayer(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, radio, false);

            if (jugador != null && !jugador.isCreative() && !jugador.isSpectator()) {
                if (level instanceof ServerLevel serverLevel) {
                    SpiderQueen spiderQueen = ModEntities.SPIDER_QUEEN.get().create(serverLevel, EntitySpawnReason.TRIGGERED);
                    // create can return null, in which case nothing happens and the egg stays to
                    // try again on a later check.
                    if (spiderQueen != null) {
                        spiderQueen.setPos(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
                        spiderQueen.finalizeSpawn(serverLevel, serverLevel.getCurrentDifficultyAt(pos), EntitySpawnReason.TRIGGERED, null);
                        spiderQueen.setPersistenceRequired();
                        int radioDestruccion = 2;
                        int alturaInicio = 4;
                        int alturaFin = 8;

                        // Clears a 5 by 5 by 5 box from 4 to 8 blocks above the egg (x and z from
                        // -2 to 2), up to 125 blocks, dropping their items; a negative destroy
                        // speed marks blocks that cannot be broken, so those remain.
                        for (int x = -radioDestruccion; x <= radioDestruccion; x++) {
                            for (int y = alturaInicio; y <= alturaFin; y++) {
                                for (int z = -radioDestruccion; z <= radioDestruccion; z++) {
                                    BlockPos targetPos = pos.offset(x, y, z);
                                    BlockState stateAtPos = serverLevel.getBlockState(targetPos);

                                    // Destruir si no es aire y si la dureza es mayor o igual a 0 (así no destruimos bloques irrompibles como la bedrock)
                                    if (!stateAtPos.isAir() && stateAtPos.getDestroySpeed(serverLevel, targetPos) >= 0.0F) {
                                        serverLevel.destroyBlock(targetPos, true);
                                    }
                                }
                            }
                        }

                        // The horizontal offset from the egg's center to the player is scaled to
                        // length 1 and then by fuerza. For example, with dx 3 and dz 4 the
                        // distance is 5, giving a velocity of (0.36, 1.2, 0.48). The 1.0E-4 floor
                        // avoids dividing by zero when the player stands straight above the egg.
                        double dx = jugador.getX() - (pos.getX() + 0.5);
                        double dz = jugador.getZ() - (pos.getZ() + 0.5);
                        double distancia = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
                        double fuerza = 0.6; // Ajusta este valor si quieres que salte más lejos o más fuerte

                        spiderQueen.setDeltaMovement(dx / distancia * fuerza, 1.2, dz / distancia * fuerza);

                        // Marks the entity so its new velocity is sent to clients instead of only
                        // existing on the server.
                        spiderQueen.hurtMarked = true;

                        serverLevel.addFreshEntity(spiderQueen);
                        serverLevel.playSound(null, pos, SoundEvents.SLIME_SQUISH, SoundSource.BLOCKS, 2.0F, 0.5F);
                        serverLevel.playSound(null, pos, SoundEvents.ZOMBIE_BREAK_WOODEN_DOOR, SoundSource.HOSTILE, 1.0F, 0.5F);
                        serverLevel.sendParticles(ParticleTypes.EXPLOSION, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, 5, 0.5, 0.5, 0.5, 0.1);
                        serverLevel.sendParticles(ParticleTypes.CRIT, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, 30, 1.0, 1.0, 1.0, 0.2);

                        // Replacing the egg with a cobweb removes this block entity, so the trap
                        // triggers only once.
                        serverLevel.setBlockAndUpdate(pos, Blocks.COBWEB.defaultBlockState());
                    }
                }
            }
        }
    }


}
