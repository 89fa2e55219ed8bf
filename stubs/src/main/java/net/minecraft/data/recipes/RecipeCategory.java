// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.data.recipes;

/** Names the folder of a recipe's unlock advancement and the recipe book tab it shows in. */
public enum RecipeCategory {
    MISC("misc", "misc"), COMBAT("combat", "equipment");

    private final String folderName;
    final String bookCategory;

    RecipeCategory(String folderName, String bookCategory) { this.folderName = folderName; this.bookCategory = bookCategory; }
    public String getFolderName() { return folderName; }
}
