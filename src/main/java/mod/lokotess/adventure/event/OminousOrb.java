/*
 * Doubles damage that a player deals to illagers, ravagers, vexes and witches while holding the
 * ominous orb in either hand. On the server, each boosted hit is also marked with a sound and
 * trial omen particles. The handler runs at the Pre stage of living damage, so it scales the
 * amount left by earlier listeners before the damage is applied.
 */
package mod.lokotess.adventure.event;

import mod.lokotess.adventure.item.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.illager.AbstractIllager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "adventuretess")
public class OminousOrb {

    @SubscribeEvent
    public static void onTargetDamage(LivingDamageEvent.Pre event) {
        LivingEntity target = event.getEntity();

        boolean isIllager = target instanceof AbstractIllager
                         || target instanceof Ravager
                         || target instanceof Vex
                         || target instanceof Witch;

        if (!isIllager) {
            return; 
        }

        // getEntity is the entity credited with the damage, so an arrow counts through its
        // shooter. Any attacker that is not a player leaves the damage untouched.
        if (event.getSource().getEntity() instanceof Player player) {

            boolean hasOrb = player.getMainHandItem().is(ModItems.OMINOUS_ORB.get())
                          || player.getOffhandItem().is(ModItems.OMINOUS_ORB.get());

            if (!hasOrb) {
                return;
            }

            float currentDamage = event.getNewDamage();
            // Example: a 6-point hit becomes 12. Reading getNewDamage keeps changes made by
            // earlier listeners and doubles them too.
            event.setNewDamage(currentDamage * 2.0F);

            if (target.level() instanceof ServerLevel serverLevel) {

                // Passing null as the player sends the sound to every nearby player, including the
                // attacker.
                serverLevel.playSound(
                        null, 
                        target.blockPosition(), 
                        SoundEvents.SOUL_ESCAPE.value(), 
                        SoundSource.PLAYERS, 
                        1.0F, 
                        1.2F 
                );
                
                serverLevel.sendParticles(
                        ParticleTypes.TRIAL_OMEN, 
                        target.getX(), 
                        target.getY() + 1.0, 
                        target.getZ(), 
                        15, 
                        0.3, 0.3, 0.3,
                        0.05
                );
            }
        }
    }
}
