package mod.lokotess.adventure.event;

import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

@EventBusSubscriber(modid = "adventuretess")
public class WitherSkeletonAI {

    /**
     * Only a switch to a wither is cancelled. The skeleton keeps its previous target, and every
     * other target change passes.
     */
    @SubscribeEvent
    public static void onTargetChange(LivingChangeTargetEvent event) {
        // Если скелет-иссушитель хочет выбрать целью Визера...
        if (event.getEntity() instanceof WitherSkeleton && event.getNewAboutToBeSetTarget() instanceof WitherBoss) {
            // Блокируем эту смену цели! Иссушители больше не тронут Визера.
            event.setCanceled(true); 
        }
    }
}
