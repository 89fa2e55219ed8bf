// Stand-in for NeoForge: only what the adventuretess mod calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

/** The generated configuration screen of a mod, opened over the screen it returns to. */
public class ConfigurationScreen extends Screen {
    public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.translatable(mod.getModId() + ".configuration.title")); }
}
