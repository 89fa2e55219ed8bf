// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + getBlock);
        return (T) values.get(property);
    }
    /**
     * Accepts any value, even one outside the property's possible values, which Minecraft rejects
     * with an exception. Each call builds a new record, so equal states need not be the same
     * object, unlike Minecraft, which reuses one instance per combination.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + getBlock);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(getBlock, Map.copyOf(copy));
    }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    public boolean is(Block block) { return getBlock == block; }
    public boolean isAir() { return getBlock.properties().air; }
    public boolean canBeReplaced() { return getBlock.properties().replaceable; }
    public boolean isSolid() { return !isAir() && !canBeReplaced() && getBlock.properties().hasCollision; }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return getBlock.properties().destroyTime; }
}
