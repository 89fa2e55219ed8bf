/*
 * Fires a sonic blast along the player's view. The sound plays on use; then, on the server, a line
 * of 15 sonic boom particles is drawn. The first living entity within 15 blocks takes 15 sonic
 * boom damage and is shoved along the look direction, and a 120-tick cooldown starts. A use
 * attempted during the cooldown fails before any of this happens.
 */
package mod.lokotess.adventure.item.custom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SculkHorn extends Item {
    public SculkHorn(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (player.getCooldowns().isOnCooldown(this.getDefaultInstance())) {
            return InteractionResult.FAIL;
        }

        level.playSound(null, player.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 3.0F, 1.0F);
        if (!level.isClientSide() && level instanceof ServerLevel serverLevel) {
        
            double reach = 15.0;
            Vec3 eyePos = player.getEyePosition();
            // The view vector is taken at partial tick 0.5, halfway between the previous and
            // current rotation. The same vector drives the particles, the hit search and the push.
            Vec3 lookVec = player.getViewVector(0.5F);
            Vec3 endPos = eyePos.add(lookVec.scale(reach));

            // Particles sit at 1, 2, ... 15 blocks from the eyes, one per block.
            for (int i = 1; i <= reach; i++) {
                Vec3 particlePos = eyePos.add(lookVec.scale(i));
                serverLevel.sendParticles(ParticleTypes.SONIC_BOOM, particlePos.x, particlePos.y, particlePos.z, 1, 0.0, 0.0, 0.0, 0.0);
            }

            // The search box is the player's box swept 15 blocks along the look and widened by 2.
            // The squared limit 15 * 15 = 225 caps hits at 15 blocks.
            AABB searchBox = player.getBoundingBox().expandTowards(lookVec.scale(reach)).inflate(2.0);

            EntityHitResult hitResult = ProjectileUtil.getEntityHitResult(
                    player, eyePos, endPos, searchBox, (e) -> !e.isSpectator() && e.isPickable(), reach * reach
            );

            if (hitResult != null && hitResult.getEntity() instanceof LivingEntity target) {
                target.hurt(level.damageSources().sonicBoom(player), 15F);

                double pushStrength = 3.0;
                // Only the horizontal look components are scaled by 3, and the vertical push is
                // fixed at 0.1. Example: looking straight along +X adds (3, 0.1, 0) to the
                // target's velocity.
                Vec3 pushVec = new Vec3(lookVec.x * pushStrength, 0.1, lookVec.z * pushStrength);
                target.setDeltaMovement(target.getDeltaMovement().add(pushVec));
                // Marking the target lets the server send the changed velocity to clients.
                target.hurtMarked = true;
            }

            // Set only on the server: 120 ticks is six seconds.
            player.getCooldowns().addCooldown(this.getDefaultInstance(), 120);
        }

        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }
}
