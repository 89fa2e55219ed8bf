/*
 * Runs the mod's data generation into a temporary directory and decodes the warden heart loot
 * modifier JSON it wrote through the global loot modifier codec. The tests then apply that one
 * decoded modifier 2000 times per loot table and count the warden hearts it adds, at looting 0 and
 * 3 and on a non-warden table.
 */
package mod.lokotess.adventure.loot;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import mod.lokotess.adventure.item.ModItems;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.DataRun;
import standin.Launcher;

class AddItemStackModifierTest {
    @TempDir
    static Path dir;
    /** The modifier as ModLootModifierProvider wrote it and the registered codec reads it back. */
    static IGlobalLootModifier modifier;

    @BeforeAll
    static void readWrittenModifier() throws IOException {
        Launcher.load(Dist.CLIENT);
        DataRun.run(dir);
        JsonElement json = JsonParser.parseString(Files.readString(dir.resolve("data/adventuretess/loot_modifiers/warden_heart_to_warden.json")));
        modifier = IGlobalLootModifier.DIRECT_CODEC.decode(json);
        // Re-encoding must reproduce the written JSON text exactly, so a field that the codec
        // drops or changes fails here before any roll.
        assertEquals(json.toString(), IGlobalLootModifier.DIRECT_CODEC.encode(modifier).toString());
    }

    /** Rolls the table 2000 times; each roll adds one warden heart or nothing. */
    static int hearts(String table, int looting) {
        // A fresh generator seeded with 42 on each call makes every count repeatable. It is shared
        // by all 2000 rolls.
        RandomSource random = RandomSource.create(42);
        int hearts = 0;
        for (int i = 0; i < 2000; i++) {
            // Each roll starts from an empty list, so anything in the result was added by the
            // modifier.
            ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), new LootContext(Identifier.withDefaultNamespace(table), random, looting));
            assertTrue(loot.isEmpty() || loot.size() == 1 && loot.get(0).is(ModItems.WARDEN_HEART.get()) && loot.get(0).getCount() == 1);
            hearts += loot.size();
        }
        return hearts;
    }

    @Test
    void wardenLootGetsAHeartOneRollInTen() {
        int hearts = hearts("entities/warden", 0);
        // One roll in ten of 2000 expects 200 hearts. The accepted band is 140 to 260.
        assertTrue(hearts > 140 && hearts < 260, hearts + " of 2000");
    }

    @Test
    void eachLootingLevelAddsTenPercent() {
        int hearts = hearts("entities/warden", 3);
        // Looting 3 adds 30 percent to the base 10, for 40 percent. That expects 800 of 2000,
        // accepted between 700 and 900.
        assertTrue(hearts > 700 && hearts < 900, hearts + " of 2000");
    }

    @Test
    void otherTablesNeverGetAHeart() {
        assertEquals(0, hearts("entities/zombie", 3));
    }
}
