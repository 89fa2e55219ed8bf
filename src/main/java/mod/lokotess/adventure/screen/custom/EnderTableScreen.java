package mod.lokotess.adventure.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the Ender Table's background and, while an eye is being made, the progress arrow between
 * the input slots and the output slot.
 */
public class EnderTableScreen extends AbstractContainerScreen<EnderTableMenu> {
    private static final Identifier GUI_TEXTURE = Identifier.fromNamespaceAndPath(
            "adventuretess", "textures/gui/ender_table/ender_table_gui.png");
    private static final Identifier ARROW_TEXTURE = Identifier.fromNamespaceAndPath(
            "adventuretess", "textures/gui/ender_table/arrow_progress.png");

    public EnderTableScreen(EnderTableMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // leftPos and topPos centre the image in the window; they are set when the screen is laid
        // out.
        int x = this.leftPos;
        int y = this.topPos;

        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_TEXTURE, x, y, 0, 0, imageWidth, imageHeight, 256, 256);

        renderProgressArrow(guiGraphics, x, y);
    }

    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        // The arrow texture is 24 by 16; only the part the progress has reached is drawn, from the
        // left.
        if (menu.isCrafting()) {
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ARROW_TEXTURE, x + 79, y + 35, 0, 0,
                    menu.getScaledArrowProgress(), 16, 24, 16);
        }
    }
}
