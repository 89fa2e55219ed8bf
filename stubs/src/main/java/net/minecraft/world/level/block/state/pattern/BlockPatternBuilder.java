// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

    public static BlockPatternBuilder start() { return new BlockPatternBuilder(); }
    /**
     * Takes rows and aisles of any length, without the size checks Minecraft makes when an aisle
     * is added.
     */
    public BlockPatternBuilder aisle(String... rows) { aisles.add(rows); return this; }
    public BlockPatternBuilder where(char symbol, Predicate<BlockInWorld> predicate) { lookup.put(symbol, predicate); return this; }
    @SuppressWarnings("unchecked")
    public BlockPattern build() {
        Predicate<BlockInWorld>[][][] cells = new Predicate[aisles.size()][][];
        for (int a = 0; a < aisles.size(); a++) {
            String[] rows = aisles.get(a);
            cells[a] = new Predicate[rows.length][rows[0].length()];
            for (int r = 0; r < rows.length; r++) for (int c = 0; c < rows[r].length(); c++) {
                Predicate<BlockInWorld> p = lookup.get(rows[r].charAt(c));
                if (p == null) throw new IllegalStateException("Predicates for character(s) " + rows[r].charAt(c) + " are missing");
                cells[a][r][c] = p;
            }
        }
        return new BlockPattern(cells);
    }
}
