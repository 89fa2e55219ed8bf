/*
 * Loads the client, runs data generation once into a JUnit temporary directory, and gathers every
 * written file as a path relative to that directory with forward slashes. read parses chosen files
 * as JSON objects. Assertions then check recipes, advancements, block tags, item models and item
 * definitions, blockstates, sounds and the global loot modifier entries against what the providers
 * declare.
 */
package mod.lokotess.adventure.datagen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.DataRun;
import standin.Launcher;

class DataGenerationTest {

    @Test
    void dataRunWritesWhatEveryProviderDeclares(@TempDir Path dir) throws IOException {
        Launcher.load(Dist.CLIENT);
        DataRun.run(dir);
        Set<String> files;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Backslashes become slashes so Windows paths match the slash-separated names the
            // assertions use.
            files = walk.filter(Files::isRegularFile).map(p -> dir.relativize(p).toString().replace('\\', '/')).collect(Collectors.toSet());
        }

        JsonObject pearl = read(dir, "data/adventuretess/recipe/void_pearl.json");
        assertEquals("adventuretess:eye_of_the_guardian", pearl.getAsJsonObject("key").get("A").getAsString());
        assertEquals("#minecraft:planks", read(dir, "data/adventuretess/recipe/ender_table.json").getAsJsonObject("key").get("W").getAsString());
        // Ingredients are compared as one string, so their order is checked too.
        assertEquals("[\"adventuretess:warden_heart\",\"minecraft:goat_horn\"]", read(dir, "data/adventuretess/recipe/sculk_horn.json").get("ingredients").toString());
        assertTrue(read(dir, "data/adventuretess/advancement/recipes/misc/void_pearl.json").getAsJsonObject("criteria").has("has_ender_pearl"));

        // The lookahead right after advancement/ skips recipe-unlock advancements in any
        // namespace: data/minecraft/advancement/story/follow_ender_eye.json counts,
        // data/adventuretess/advancement/recipes/misc/void_pearl.json does not.
        assertEquals(8, files.stream().filter(f -> f.matches("data/[a-z]+/advancement/(?!recipes/).*")).count());
        JsonObject follow = read(dir, "data/minecraft/advancement/story/follow_ender_eye.json");
        // The vanilla advancement is generated again under the minecraft namespace with the Ender
        // Table advancement as its parent.
        assertEquals("adventuretess:story/ender_table", follow.get("parent").getAsString());
        assertTrue(follow.toString().contains("\"structures\":\"minecraft:stronghold\""));
        JsonObject horn = read(dir, "data/adventuretess/advancement/adventure/kill_warden_horn.json");
        assertTrue(horn.getAsJsonObject("display").get("hidden").getAsBoolean());
        assertTrue(horn.toString().contains("{\"type\":\"minecraft:warden\"}"));

        // Tag values are compared as one string, so the listed order matters.
        assertEquals("[\"adventuretess:ender_table\",\"adventuretess:ancient_relic\"]", read(dir, "data/minecraft/tags/block/mineable/pickaxe.json").get("values").toString());
        assertEquals("[\"adventuretess:spider_queen_egg\"]", read(dir, "data/minecraft/tags/block/sword_efficient.json").get("values").toString());

        assertEquals(7, files.stream().filter(f -> f.startsWith("assets/adventuretess/models/item/")).count());
        assertEquals("adventuretess:item/golden_eye", read(dir, "assets/adventuretess/models/item/golden_eye.json").getAsJsonObject("textures").get("layer0").getAsString());
        // The guardian eye gets an item definition but no generated item model, unlike the seven
        // items that have one.
        assertTrue(files.contains("assets/adventuretess/items/eye_of_the_guardian.json"));
        assertFalse(files.contains("assets/adventuretess/models/item/eye_of_the_guardian.json"));

        JsonObject table = read(dir, "assets/adventuretess/blockstates/ender_table.json").getAsJsonObject("variants");
        assertEquals(8, table.size());
        // Each facing and has_eye pair is its own variant: east with an eye uses the filled model
        // turned 90 degrees, and north without one has no rotation key.
        assertEquals("{\"model\":\"adventuretess:block/ender_table_filled\",\"y\":90}", table.get("facing=east,has_eye=true").toString());
        assertEquals("{\"model\":\"adventuretess:block/ender_table\"}", table.get("facing=north,has_eye=false").toString());
        assertEquals(180, read(dir, "assets/adventuretess/blockstates/ancient_relic.json").getAsJsonObject("variants").getAsJsonObject("facing=south").get("y").getAsInt());
        assertEquals(Set.of(""), read(dir, "assets/adventuretess/blockstates/spider_queen_egg.json").getAsJsonObject("variants").keySet());

        JsonObject sounds = read(dir, "assets/adventuretess/sounds.json");
        assertEquals(32, sounds.size());
        assertEquals("sounds.adventuretess.ancient_guardian_spawn_mines", sounds.getAsJsonObject("ancient_guardian_hurt_biomines").get("subtitle").getAsString());
        assertEquals(8, sounds.getAsJsonObject("endersent_hurt").getAsJsonArray("sounds").size());

        // replace false adds the entry without dropping entries other sources put in the same
        // file.
        assertEquals("{\"replace\":false,\"entries\":[\"adventuretess:warden_heart_to_warden\"]}", read(dir, "data/neoforge/loot_modifiers/global_loot_modifiers.json").toString());
        assertEquals("adventuretess:add_item_stack", read(dir, "data/adventuretess/loot_modifiers/warden_heart_to_warden.json").get("type").getAsString());
    }

    private static JsonObject read(Path dir, String file) throws IOException {
        // A missing file fails with an IOException, and a file that is not a JSON object fails in
        // getAsJsonObject.
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }
}
