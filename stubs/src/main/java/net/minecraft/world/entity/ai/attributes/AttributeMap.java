// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) { supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v))); }
    public AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.get(attribute); }
    /**
     * Children are keyed by descriptionId here, while Minecraft saves a list keyed by each
     * attribute's registry id.
     */
    public void save(ValueOutput output) { instances.forEach((attribute, instance) -> instance.save(output.child(attribute.value().descriptionId()))); }
    public void load(ValueInput input) { instances.forEach((attribute, instance) -> input.child(attribute.value().descriptionId()).ifPresent(instance::load)); }
}
