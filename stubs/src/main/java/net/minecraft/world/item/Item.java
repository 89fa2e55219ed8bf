// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    @Override public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getDefaultMaxStackSize() { return properties.maxStackSize; }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (properties.consumable == null) return InteractionResult.PASS;
        // Eating starts even when the player is full. Minecraft first checks hunger unless the
        // food can always be eaten.
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { return false; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (properties.consumable != null) properties.consumable.onConsume(level, entity, stack, properties.food);
        return stack;
    }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return properties.consumable == null ? 0 : properties.consumable.consumeTicks(); }
    public ItemUseAnimation getUseAnimation(ItemStack stack) { return properties.consumable == null ? ItemUseAnimation.NONE : properties.consumable.animation(); }
    @Override public String toString() { return properties.id == null ? "item" : properties.id.identifier().toString(); }

    public static class Properties {
        public int maxStackSize = 64;
        public FoodProperties food;
        public Consumable consumable;
        public ResourceKey<Item> id;

        public Properties stacksTo(int max) { this.maxStackSize = max; return this; }
        /**
         * rarity, fireResistant and delayedComponent ignore their arguments here, while Minecraft
         * stores them as data components on the item.
         */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties fireResistant() { return this; }
        public Properties food(FoodProperties food, Consumable consumable) { this.food = food; this.consumable = consumable; return this; }
        public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> value) { return this; }
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
    }
}
