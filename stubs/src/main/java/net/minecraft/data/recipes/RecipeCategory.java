// Stand-in for Minecraft.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC("misc", "misc"), COMBAT("combat", "equipment");

    private final String folderName;
    final String bookCategory;

    RecipeCategory(String folderName, String bookCategory) { this.folderName = folderName; this.bookCategory = bookCategory; }
    public String getFolderName() { return folderName; }
}
