/*
 * Loads the client once, then checks three client pieces: particles built through their registered
 * providers, the config screen the mod container's factory makes, and the Ender Table screen drawn
 * over a server-side menu. The particle test first checks that each particle's first tick moves it
 * by its start speed. It then runs ticksToExpire, which ticks a particle until it dies and fails
 * if its alpha ever rises. The screen test counts the blits that draw records: the background
 * alone while idle, and the progress arrow as a second blit once the table is working.
 */
package mod.lokotess.adventure.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mod.lokotess.adventure.block.ModBlocks;
import mod.lokotess.adventure.block.entity.custom.EnderTableBlockEntity;
import mod.lokotess.adventure.particle.BlastlingSmokeParticle;
import mod.lokotess.adventure.particle.ModParticles;
import mod.lokotess.adventure.particle.SnarelingParticle;
import mod.lokotess.adventure.screen.custom.EnderTableMenu;
import mod.lokotess.adventure.screen.custom.EnderTableScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.transfer.item.ItemResource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ClientGuiLoad;
import standin.Launcher;

/** The particles, the config screen and the Ender Table screen, on the client as the launcher loads it. */
class ParticleAndScreenTest {
    @BeforeAll
    static void load() {
        // Every test here reads registries, particle providers or the container's extensions, so
        // the client is loaded once before any of them runs.
        Launcher.load(Dist.CLIENT);
    }

    /** Ticks the particle until it is removed, checking it never brightens; returns the ticks taken. */
    private static int ticksToExpire(Particle particle) {
        int ticks = 0;
        // Alpha starts at 1.0, so the first reading may not exceed full opacity; the count takes
        // every tick call made while the particle was alive at the check, the one that removes it
        // included.
        for (float alpha = 1.0F; particle.isAlive(); ticks++) {
            particle.tick();
            // The cast fails the test with a ClassCastException if a provider ever returns a
            // particle that is not a SingleQuadParticle.
            assertTrue(((SingleQuadParticle) particle).getAlpha() <= alpha);
            alpha = ((SingleQuadParticle) particle).getAlpha();
        }
        return ticks;
    }

    private static String sprite(Particle particle) {
        return ((SingleQuadParticle) particle).getSprite().name().toString();
    }

    @Test
    void particlesAreMadeByTheirProvidersDriftFadeAndExpire() {
        ClientLevel level = new ClientLevel(Level.OVERWORLD, Difficulty.NORMAL);
        // The speed the Blastling gives the smoke it puffs out.
        Particle smoke = ClientGuiLoad.createParticle(ModParticles.BLASTLING_SMOKE_PARTICLE.get(), level, 1, 2, 3, 0.5, 0.05, 0);
        // The snareling particle starts at the origin and moves only in y and z, so a single tick
        // can be checked on z alone.
        Particle snare = ClientGuiLoad.createParticle(ModParticles.SNARELING_PARTICLE.get(), level, 0, 0, 0, 0, 0.1, -0.2);
        assertInstanceOf(BlastlingSmokeParticle.class, smoke);
        assertInstanceOf(SnarelingParticle.class, snare);
        // The smoke has to start on the sprite whose name ends in _0.
        assertEquals("adventuretess:blastling_smoke_0", sprite(smoke));
        assertEquals("adventuretess:snareling_particle", sprite(snare));

        // The box centre follows the particle's position, so the difference between ticks is the
        // distance it moved.
        Vec3 start = smoke.getBoundingBox().getCenter();
        smoke.tick();
        Vec3 first = smoke.getBoundingBox().getCenter();
        // The first tick moves the smoke by exactly the speed it was made with: 0.5 in x and 0.05
        // in y.
        assertEquals(0.5, first.x() - start.x(), 1.0E-9);
        assertEquals(0.05, first.y() - start.y(), 1.0E-9);
        smoke.tick();
        double second = smoke.getBoundingBox().getCenter().x() - first.x();
        // The second step must be positive but under 0.5, so the speed is damped between ticks
        // rather than kept or reversed.
        assertTrue(second > 0 && second < 0.5, "drifts on, slower: " + second);
        snare.tick();
        // From z 0 with a z speed of -0.2, one tick puts the centre at -0.2.
        assertEquals(-0.2, snare.getBoundingBox().getCenter().z(), 1.0E-9);

        // The smoke has already ticked twice above, so those two ticks are added before checking
        // its whole life against 21 to 30.
        int smokeTicks = 2 + ticksToExpire(smoke);
        assertTrue(smokeTicks >= 21 && smokeTicks <= 30, "smoke lasted " + smokeTicks);
        // The snareling particle ticked once above, so one tick is added.
        int snareTicks = 1 + ticksToExpire(snare);
        assertTrue(snareTicks >= 31 && snareTicks <= 50, "snareling particle lasted " + snareTicks);
    }

    @Test
    void configScreenFactoryMakesTheModsConfigurationScreen() {
        // orElseThrow fails the test if the container has no IConfigScreenFactory extension; the
        // parent screen passed is null.
        Screen screen = Launcher.container().getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(Launcher.container(), null);
        assertInstanceOf(ConfigurationScreen.class, screen);
    }

    private static List<GuiGraphics.Blit> draw(Screen screen) {
        // The GuiGraphics records each blit, so the list returned is what one frame drew, in draw
        // order.
        GuiGraphics graphics = new GuiGraphics();
        ((EnderTableScreen) screen).render(graphics, 0, 0, 0);
        return graphics.blits;
    }

    @Test
    void enderTableScreenDrawsItsBackgroundAndTheArrowOfTheMenusProgress() {
        ServerLevel level = new ServerLevel(Level.OVERWORLD, Difficulty.NORMAL);
        // Flag 3 is the usual Minecraft pair of block-update and client-sync flags; placing the
        // block creates the EnderTableBlockEntity that is read back below.
        level.setBlock(BlockPos.ZERO, ModBlocks.ENDER_TABLE.get().defaultBlockState(), 3);
        EnderTableBlockEntity table = (EnderTableBlockEntity) level.getBlockEntity(BlockPos.ZERO);
        ServerPlayer player = new ServerPlayer(level);
        // The menu comes from the block entity itself, so the screen below reads the same progress
        // the level ticks advance.
        EnderTableMenu menu = (EnderTableMenu) table.createMenu(0, player.getInventory(), player);
        Screen screen = ClientGuiLoad.openScreen(menu, player.getInventory(), table.getDisplayName());
        // With a 320 by 240 window, the 176 by 166 background is centred at ((320 - 176) / 2, (240
        // - 166) / 2) = (72, 37), the corner asserted below.
        screen.init(320, 240);

        List<GuiGraphics.Blit> idle = draw(screen);
        assertEquals(1, idle.size(), "no arrow while nothing is made");
        assertEquals(List.of(72, 37, 176, 166), List.of(idle.get(0).x(), idle.get(0).y(), idle.get(0).width(), idle.get(0).height()));

        // An ender pearl in slot 0 and blaze powder in slot 1, one of each, is the input that
        // starts the table working.
        table.inventory.set(0, ItemResource.of(new ItemStack(Items.ENDER_PEARL)), 1);
        table.inventory.set(1, ItemResource.of(new ItemStack(Items.BLAZE_POWDER)), 1);
        for (int i = 0; i < 80; i++) level.tick();
        List<GuiGraphics.Blit> half = draw(screen);
        // The second blit is the arrow, drawn after the background.
        assertEquals(2, half.size());
        // 80 of 160 ticks: half of the 24-pixel arrow.
        assertEquals(12, half.get(1).width());
    }
}
