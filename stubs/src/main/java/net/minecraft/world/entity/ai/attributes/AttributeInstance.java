// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private double baseValue;
    private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Map<Identifier, AttributeModifier> permanentModifiers = new LinkedHashMap<>();

    public AttributeInstance(Holder<Attribute> attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
    public Holder<Attribute> getAttribute() { return attribute; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    public boolean hasModifier(Identifier id) { return modifiers.containsKey(id); }
    public void addTransientModifier(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }
    public void addPermanentModifier(AttributeModifier modifier) { addTransientModifier(modifier); permanentModifiers.put(modifier.id(), modifier); }

    void save(ValueOutput output) {
        output.putDouble("base", baseValue);
        output.putInt("modifiers", permanentModifiers.size());
        int i = 0;
        for (AttributeModifier m : permanentModifiers.values()) {
            ValueOutput saved = output.child("modifier" + i++);
            saved.putString("id", m.id().toString()); saved.putDouble("amount", m.amount()); saved.putInt("operation", m.operation().ordinal());
        }
    }
    /**
     * Loading goes through addPermanentModifier, so a modifier id already on the instance throws
     * IllegalArgumentException here, while Minecraft's loader just puts it in place. The layout, a
     * count plus numbered children with the operation stored by ordinal, is also this stub's own;
     * Minecraft stores a modifier list with named operations.
     */
    void load(ValueInput input) {
        baseValue = input.getDoubleOr("base", baseValue);
        for (int i = 0; i < input.getIntOr("modifiers", 0); i++) input.child("modifier" + i).ifPresent(m -> addPermanentModifier(new AttributeModifier(
                Identifier.parse(m.getStringOr("id", "")), m.getDoubleOr("amount", 0.0), AttributeModifier.Operation.values()[m.getIntOr("operation", 0)])));
    }

    public double getValue() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADD_VALUE) base += m.amount();
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) value += base * m.amount();
        for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) value *= 1.0 + m.amount();
        return attribute.value().sanitizeValue(value);
    }
}
