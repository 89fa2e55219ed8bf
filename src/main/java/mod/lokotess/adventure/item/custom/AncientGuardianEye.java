/*
 * A chargeable beam item that works only while the player is in water or rain. Holding use for up
 * to 100 ticks plays a charge sound, then from tick 20 strikes the first living entity along a
 * 16-block line of sight every 5 ticks. Leaving water or rain ends use early, and both releasing
 * and finishing the hold start a 300-tick cooldown. Sounds and damage happen only on the server.
 */
package mod.lokotess.adventure.item.custom;

import mod.lokotess.adventure.sound.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class AncientGuardianEye extends Item {
    public AncientGuardianEye(Properties properties) {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 100;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.CROSSBOW;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Without water or rain the use fails outright and no cooldown is applied.
        if (!player.isInWaterOrRain()) return InteractionResult.FAIL;
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (!(entity instanceof Player player)) return;
        // This check runs on both sides every tick of the hold, so stepping out of water or rain
        // ends the use at once.
        if (!player.isInWaterOrRain()) {
            player.releaseUsingItem();
            return;
        }

        // Elapsed ticks of the current hold; for example, 20 remaining out of 100 means 80 ticks
        // used.
        int ticksUsed = this.getUseDuration(stack, player) - remainingUseDuration;
        if (!level.isClientSide()) {
            if (ticksUsed == 1) level.playSound(null, player.blockPosition(), ModSounds.ANCIENT_GUARDIAN_LASER_CHARGE.get(), SoundSource.PLAYERS, 1.5f, 1.0f);
            if (ticksUsed == 20) level.playSound(null, player.blockPosition(), ModSounds.ANCIENT_GUARDIAN_LASER_ACTIVATE.get(), SoundSource.PLAYERS, 1.5f, 1.0f);
        }

        // Pulses land at ticks 20, 25, 30 and so on, four times a second, for 4.5 damage each.
        if (ticksUsed > 19 && !level.isClientSide() && ticksUsed % 5 == 0) {
            double reach = 16.0;
            Vec3 eyePos = player.getEyePosition(1.0F);
            Vec3 lookVec = player.getViewVector(1.0F);
            Vec3 endPos = eyePos.add(lookVec.scale(reach));
            AABB searchBox = new AABB(eyePos, endPos).inflate(2.0);

            // The ray starts half a block behind the eyes, making the checked segment 16.5 blocks
            // long. That matches the squared limit of 16.5 * 16.5 = 272.25, and the search box is
            // the eye-to-end box widened by 2 blocks.
            EntityHitResult hitResult = ProjectileUtil.getEntityHitResult(
                    player, eyePos.subtract(lookVec.scale(0.5)), endPos,
                    searchBox, (e) -> !e.isSpectator() && e.isPickable(), (reach + 0.5) * (reach + 0.5)
            );

            if (hitResult != null && hitResult.getEntity() instanceof LivingEntity target) {
                // Clearing the hurt-immunity timer lets each 5-tick pulse land instead of being
                // absorbed by immunity left from the previous hit.
                target.invulnerableTime = 0;
                target.hurt(level.damageSources().indirectMagic(player, player), 4.5F);
            }
        }
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            // The cooldown is keyed on the item's default stack, so all stacks of this item are
            // blocked for 300 ticks (15 seconds).
            player.getCooldowns().addCooldown(this.getDefaultInstance(), 300);
        }
        return super.releaseUsing(stack, level, entity, timeLeft);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player) {
            // Running the full 100 ticks ends here rather than in releaseUsing, so the same
            // cooldown is repeated.
            player.getCooldowns().addCooldown(this.getDefaultInstance(), 300);
        }
        return super.finishUsingItem(stack, level, entity);
    }

}
