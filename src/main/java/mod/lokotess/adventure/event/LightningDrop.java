/*
 * Spawns one watchful amber item above a creaking when lightning strikes it on the server. A
 * per-entity cooldown kept in a weak map turns repeated strike events within 40 game ticks into a
 * single drop.
 */
package mod.lokotess.adventure.event;

import java.util.Map;
import java.util.WeakHashMap;

import mod.lokotess.adventure.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityStruckByLightningEvent;

@EventBusSubscriber(modid = "adventuretess")
public class LightningDrop {

    /**
     * Maps each creaking to the game time of its last drop. The keys are weak, so an entry
     * disappears once the entity is otherwise unreachable.
     */
    private static final Map<Entity, Long> DROP_COOLDOWNS = new WeakHashMap<>();

    @SubscribeEvent
    public static void onLightningStrike(EntityStruckByLightningEvent event) {
        Entity entity = event.getEntity();

        if (entity.getType() != EntityType.CREAKING) {
            return;
        }

        if (!(entity.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        long currentTime = serverLevel.getGameTime();
        long lastDropTime = DROP_COOLDOWNS.getOrDefault(entity, 0L);

        // Example: a drop at tick 1000 blocks a strike at 1030 (30 < 40) but allows one at 1040.
        // An entity with no entry counts as having dropped at tick 0.
        if (currentTime - lastDropTime < 40) {
            return;
        }
        
        DROP_COOLDOWNS.put(entity, currentTime);

        ItemStack watchfulAmber = new ItemStack(ModItems.WATCHFUL_AMBER.get());
        ItemEntity itemEntity = new ItemEntity(
            serverLevel, 
            entity.getX(), 
            entity.getY() + 1.0, 
            entity.getZ(), 
            watchfulAmber
        );

        // The horizontal speed on each axis is (nextFloat - 0.5) * 0.5, which falls in [-0.25,
        // 0.25). The upward toss is a fixed 0.5.
        itemEntity.setDeltaMovement(
            (serverLevel.getRandom().nextFloat() - 0.5F) * 0.5F,
            0.5D,
            (serverLevel.getRandom().nextFloat() - 0.5F) * 0.5F
        );
        // Invulnerability stops damage from destroying the dropped amber, and the default pickup
        // delay applies before anyone can collect it.
        itemEntity.setInvulnerable(true);
        itemEntity.setDefaultPickUpDelay();
        serverLevel.addFreshEntity(itemEntity);
    }
}
