// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.advancements;

public enum AdvancementType {
    TASK, CHALLENGE, GOAL;

    public String getSerializedName() { return name().toLowerCase(); }
}
