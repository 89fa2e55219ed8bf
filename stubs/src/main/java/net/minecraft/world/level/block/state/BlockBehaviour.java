// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }

    public static class Properties {
        public float destroyTime;
        public boolean air;
        public boolean replaceable;
        public boolean hasCollision = true;
        public ResourceKey<Block> id;

        public static Properties of() { return new Properties(); }
        /**
         * Drops the explosion resistance, which Minecraft stores.
         */
        public Properties strength(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; return this; }
        public Properties strength(float strength) { return strength(strength, strength); }
        /**
         * This and noOcclusion return the properties unchanged, while Minecraft records both
         * flags.
         */
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties noOcclusion() { return this; }
        public Properties noCollision() { this.hasCollision = false; return this; }
        public Properties replaceable() { this.replaceable = true; return this; }
        public Properties air() { this.air = true; return replaceable().noCollision(); }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
    }
}
