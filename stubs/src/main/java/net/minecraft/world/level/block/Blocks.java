// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Every entry is a plain Block with no behaviour of its own, unlike Minecraft, where fire and the
 * piglin heads have their own block classes; only a few blocks are registered here.
 */
public class Blocks {
    public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of().air());
    public static final Block STONE = register("stone", Block::new, BlockBehaviour.Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops());
    public static final Block BEDROCK = register("bedrock", Block::new, BlockBehaviour.Properties.of().strength(-1.0F, 3600000.0F));
    public static final Block COBWEB = register("cobweb", Block::new, BlockBehaviour.Properties.of().noCollision().strength(4.0F));
    public static final Block FIRE = register("fire", Block::new, BlockBehaviour.Properties.of().replaceable().noCollision());
    public static final Block GOLD_BLOCK = register("gold_block", Block::new, BlockBehaviour.Properties.of().strength(3.0F, 6.0F).requiresCorrectToolForDrops());
    public static final Block NETHERITE_BLOCK = register("netherite_block", Block::new, BlockBehaviour.Properties.of().strength(50.0F, 1200.0F).requiresCorrectToolForDrops());
    public static final Block PIGLIN_HEAD = register("piglin_head", Block::new, BlockBehaviour.Properties.of().strength(1.0F));
    public static final Block PIGLIN_WALL_HEAD = register("piglin_wall_head", Block::new, BlockBehaviour.Properties.of().strength(1.0F));

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.BLOCK.register(id, factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
