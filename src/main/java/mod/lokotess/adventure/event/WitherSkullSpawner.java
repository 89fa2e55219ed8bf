/*
 * Gives wither skulls that hit a block on Hard difficulty a one-in-twenty chance to raise two or
 * three wither skeletons around the impact point. Each skeleton is created, placed, finalized and
 * added to the server level in that order, then marked with a puff of large smoke. The event is
 * never cancelled, so the skull's own impact still happens.
 */
package mod.lokotess.adventure.event;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.projectile.hurtingprojectile.WitherSkull;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

@EventBusSubscriber(modid = "adventuretess")
public class WitherSkullSpawner {

    @SubscribeEvent
    public static void onWitherSkullImpact(ProjectileImpactEvent event) {
        // The event fires for every projectile, so anything other than a wither skull leaves at
        // once.
        if (!(event.getProjectile() instanceof WitherSkull skull)) return;
        
        // Работает ТОЛЬКО на сложности Hard
        if (!skull.level().isClientSide() && skull.level().getDifficulty() == Difficulty.HARD) {
            if (event.getRayTraceResult().getType() == HitResult.Type.BLOCK) {
                
                // 5% шанс (1 из 20)
                if (skull.getRandom().nextInt(20) == 0) {
                    // This cast holds because the client side was ruled out above.
                    ServerLevel level = (ServerLevel) skull.level();
                    Vec3 pos = event.getRayTraceResult().getLocation();

                    int amount = 2 + skull.getRandom().nextInt(2); // Выпадет 2 или 3 скелета за раз
                    for (int i = 0; i < amount; i++) {
                        // Спавним именно скелета-иссушителя
                        WitherSkeleton skeleton = EntityType.WITHER_SKELETON.create(level, EntitySpawnReason.EVENT);
                        
                        if (skeleton != null) {
                            // Each offset is (nextDouble - 0.5) * 3, so skeletons land within 1.5
                            // blocks of the hit on X and Z, and one block above it.
                            double offsetX = (skull.getRandom().nextDouble() - 0.5) * 3.0;
                            double offsetZ = (skull.getRandom().nextDouble() - 0.5) * 3.0;

                            skeleton.setPos(pos.x + offsetX, pos.y + 1.0, pos.z + offsetZ);
                            // The position is set first because finalizeSpawn reads the local
                            // difficulty at the skeleton's block position. It runs before
                            // addFreshEntity so the mob enters the world already initialised.
                            skeleton.finalizeSpawn(level, level.getCurrentDifficultyAt(skeleton.blockPosition()), EntitySpawnReason.EVENT, null);
                            
                            level.addFreshEntity(skeleton);

                            level.sendParticles(ParticleTypes.LARGE_SMOKE, 
                                skeleton.getX(), skeleton.getY() + 1.0, skeleton.getZ(), 
                                15, 0.5, 0.5, 0.5, 0.05);
                        }
                    }
                }
            }
        }
    }
}
