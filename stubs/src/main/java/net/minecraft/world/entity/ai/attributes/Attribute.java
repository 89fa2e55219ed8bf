// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
    /**
     * NaN passes through here, while the game's ranged attribute returns the minimum.
     */
    public double sanitizeValue(double value) { return Math.max(minValue, Math.min(maxValue, value)); }
}
