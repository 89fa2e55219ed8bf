/*
 * Turns nearby piglins against one another. Using the eye on the server enrols every living piglin
 * within 50 blocks, except BeastPiglin, into a shared madness map with 300 ticks, provided at
 * least two qualify. The nested ticker then runs once per server tick, counting each entry down
 * and dropping dead, removed or expired piglins. It also points each mad piglin at its nearest
 * other piglin within 20 blocks. The map is the only link between item use and the ticker.
 */
package mod.lokotess.adventure.item.custom;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mod.lokotess.adventure.entity.custom.BeastPiglin;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class GoldenEye extends Item {

    // Обезумевшие пиглины и оставшееся время безумия в тиках
    public static final Map<AbstractPiglin, Integer> MAD_PIGLINS = new ConcurrentHashMap<>();

    public GoldenEye(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (player.getCooldowns().isOnCooldown(this.getDefaultInstance())) {
            return InteractionResult.FAIL;
        }

        if (!level.isClientSide()) {
            AABB searchArea = player.getBoundingBox().inflate(50.0);
            List<AbstractPiglin> allPiglins = level.getEntitiesOfClass(AbstractPiglin.class, searchArea);

            List<AbstractPiglin> validPiglins = allPiglins.stream()
                    .filter(p -> !(p instanceof BeastPiglin))
                    .filter(p -> p.isAlive())
                    .toList();

            // With one or no candidates, nothing is enrolled, no cooldown starts and the method
            // falls through to PASS.
            if (validPiglins.size() > 1) {

                for (AbstractPiglin piglin : validPiglins) {
                    // Re-enrolling a piglin that is already mad simply resets its timer to 300.
                    MAD_PIGLINS.put(piglin, 300);
                }

                level.playSound(null, player.blockPosition(), SoundEvents.ZOMBIE_VILLAGER_CURE, SoundSource.PLAYERS, 1.5f, 0.6f);

                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.ENCHANTED_HIT, 
                            player.getX(), player.getY() + 1.0, player.getZ(), 
                            150, 
                            2.0, 1.0, 2.0, 
                            0.1);
                }

                // 3000 ticks is two and a half minutes before the eye works again.
                player.getCooldowns().addCooldown(this.getDefaultInstance(), 3000);

                player.startUsingItem(hand);
                return InteractionResult.CONSUME;
            }
        }

        // Also reached on the client, which never runs the search.
        return InteractionResult.PASS;
    }

    @EventBusSubscriber(modid = "adventuretess")
    public static class MadnessTicker {

        @SubscribeEvent
        public static void onServerTick(ServerTickEvent.Post event) {
            if (MAD_PIGLINS.isEmpty()) return;

            // Entries are rewritten and removed during this loop; ConcurrentHashMap iteration
            // tolerates that without throwing.
            for (Map.Entry<AbstractPiglin, Integer> entry : MAD_PIGLINS.entrySet()) {
                AbstractPiglin piglin = entry.getKey();
                int ticksLeft = entry.getValue();

                // An entry lives through values 300 down to 1 and is removed on the tick it reads
                // 0, so madness lasts 300 ticks.
                if (!piglin.isAlive() || piglin.isRemoved() || ticksLeft <= 0) {
                    MAD_PIGLINS.remove(piglin);
                    continue;
                }

                MAD_PIGLINS.put(piglin, ticksLeft - 1);

                // Retargeting runs when the count read this tick is a multiple of 10 (300, 290,
                // ...), or at once when the piglin has no live target. Victims can be any nearby
                // piglin, mad or not.
                if (ticksLeft % 10 == 0 || piglin.getTarget() == null || !piglin.getTarget().isAlive()) {

                    AABB combatArea = piglin.getBoundingBox().inflate(20.0);
                    List<AbstractPiglin> potentialTargets = piglin.level().getEntitiesOfClass(
                        AbstractPiglin.class, 
                        combatArea, 
                        p -> p != piglin && p.isAlive() && !(p instanceof BeastPiglin)
                    );

                    if (!potentialTargets.isEmpty()) {
                        // Sorting by squared distance puts the nearest candidate first, without
                        // needing square roots.
                        potentialTargets.sort(Comparator.comparingDouble(piglin::distanceToSqr));
                        AbstractPiglin closestVictim = potentialTargets.get(0);

                        piglin.setTarget(closestVictim);
                        // Piglin behaviour is brain-driven, so the attack and anger memories are
                        // set alongside setTarget, letting the brain act on the chosen victim.
                        piglin.getBrain().setMemory(MemoryModuleType.ATTACK_TARGET, closestVictim);
                        piglin.getBrain().setMemory(MemoryModuleType.ANGRY_AT, closestVictim.getUUID());
                    } else {

                        // With no other piglin within 20 blocks, the mad piglin is left without a
                        // target.
                        piglin.setTarget(null);
                    }
                }

                // Angry particles appear every 5 counted ticks just above the piglin's head,
                // placed using its bounding-box height.
                if (ticksLeft % 5 == 0 && piglin.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.ANGRY_VILLAGER, 
                            piglin.getX(), 
                            piglin.getY() + piglin.getBbHeight() + 0.2, 
                            piglin.getZ(), 
                            1, 0.2, 0.1, 0.2, 0.0);
                }
            }
        }
    }
}
