// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        EntityHitResult best = null;
        double bestSqr = maxDistanceSqr;
        for (Entity e : shooter.level().getEntities(shooter, box, filter)) {
            Vec3 hit = e.getBoundingBox().inflate(0.3).clip(from, to).orElse(null);
            if (hit != null && from.distanceToSqr(hit) < bestSqr) { best = new EntityHitResult(e, hit); bestSqr = from.distanceToSqr(hit); }
        }
        return best;
    }

    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.position(), motion = projectile.getDeltaMovement(), to = from.add(motion);
        HitResult result = BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to.x(), to.y(), to.z()));
        int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.add(motion.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p.x(), p.y(), p.z());
            // Samples the path at most 0.1 apart and treats any solid block state as a hit, always
            // reporting face UP at the sample point. Minecraft ray-traces block collision shapes
            // and reports the face actually struck.
            if (projectile.level().getBlockState(pos).isSolid()) { result = new BlockHitResult(p, Direction.UP, pos, false); to = p; break; }
        }
        EntityHitResult entityHit = getEntityHitResult(projectile, from, to, projectile.getBoundingBox().expandTowards(motion).inflate(1.0), filter, Double.MAX_VALUE);
        return entityHit != null ? entityHit : result;
    }
}
