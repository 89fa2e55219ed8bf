// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    public int width, height;

    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }
    /** Sizes the screen to the window and lays it out, as the game does when it opens it. */
    public void init(int width, int height) { this.width = width; this.height = height; init(); }
    protected void init() {}
}
