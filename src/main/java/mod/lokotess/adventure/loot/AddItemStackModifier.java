package mod.lokotess.adventure.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Global loot modifier that adds one stack of its item to the generated loot. The conditions are
 * checked by LootModifier before doApply runs, so doApply itself never rolls or filters.
 */
public class AddItemStackModifier extends LootModifier {

    /**
     * Reads the conditions and the "item" field of a modifier file. It is registered in
     * ModLootModifiers, whose id the file names as its type.
     */
    public static final MapCodec<AddItemStackModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .and(ItemStackTemplate.CODEC.fieldOf("item").forGetter(modifier -> modifier.item))
            .apply(inst, AddItemStackModifier::new));

    private final ItemStackTemplate item;

    public AddItemStackModifier(LootItemCondition[] conditions, ItemStackTemplate item) {
        super(conditions);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // A fresh stack each time, so the loot never shares one stack between drops.
        generatedLoot.add(this.item.create());
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
