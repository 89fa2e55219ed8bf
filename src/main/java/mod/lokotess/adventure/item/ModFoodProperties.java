package mod.lokotess.adventure.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

/**
 * Food values for the mod's edible items. Like the spider eye it comes from, the spider queen's
 * eye feeds a little and always poisons.
 */
public class ModFoodProperties {
    public static final FoodProperties SPIDER_QUEEN = new FoodProperties.Builder().nutrition(2).saturationModifier(0.8f).build();

    // 100 ticks is 5 seconds of Poison, applied every time the eye is eaten.
    public static final Consumable SPIDER_QUEEN_EFFECT = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(new MobEffectInstance(MobEffects.POISON, 100), 1.0f)).build();
}
