// Stand-in for Minecraft.
package net.minecraft.advancements;

public enum AdvancementType {
    TASK, CHALLENGE, GOAL;

    public String getSerializedName() { return name().toLowerCase(); }
}
