// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BlockModelGenerators {
    public static final PropertyDispatch<UnaryOperator<MultiVariant>> ROTATION_HORIZONTAL_FACING = PropertyDispatch.of(BlockStateProperties.HORIZONTAL_FACING,
            (Direction facing) -> variant -> variant.withYRot(switch (facing) { case EAST -> 90; case SOUTH -> 180; case WEST -> 270; default -> 0; }));

    public final Consumer<MultiVariantGenerator> blockStateOutput;

    /**
     * Takes only the block-state sink; Minecraft's constructor also takes the item model and model
     * outputs.
     */
    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput) { this.blockStateOutput = blockStateOutput; }

    public static MultiVariant plainVariant(Identifier model) { return new MultiVariant(model, 0); }
    public static PropertyDispatch<MultiVariant> createBooleanModelDispatch(BooleanProperty property, MultiVariant onTrue, MultiVariant onFalse) { return PropertyDispatch.of(property, value -> value ? onTrue : onFalse); }
    public static MultiVariantGenerator createSimpleBlock(Block block, MultiVariant variant) { return MultiVariantGenerator.dispatch(block, variant); }
}
