/*
 * Drives the mod through the Example helpers. The mod loads once per class. Each test gives the
 * shared Minecraft a fresh player and level with no screen open, presses P to get the open screen,
 * renders it (which first runs queued tasks) and presses its buttons.
 */
package com.dev.chow;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.dev.chow.client.PortalTrackerScreen;
import com.dev.chow.client.SpiralWaveEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class PortalTrackerTest {
    /**
     * Static, so the mod is built and its setup events are posted once for all tests.
     */
    static final RegisterKeyMappingsEvent KEYS = load();
    final Minecraft mc = Minecraft.m_91087_();

    @BeforeEach
    void enterWorld() {
        // The shared instance keeps state between tests, so each test starts with a new player at
        // y 64, a level without particles and no screen.
        mc.f_91074_ = new LocalPlayer();
        mc.f_91073_ = new ClientLevel();
        mc.m_91152_(null);
    }

    @Test
    void registersKeyOnP() {
        assertEquals(GLFW.GLFW_KEY_P, KEYS.mappings.get(0).key);
    }

    @Test
    void pOpensScreenUnlessNoPlayerOrScreenOpen() {
        Screen open = pressP();
        assertInstanceOf(PortalTrackerScreen.class, open);
        // A second press while the screen is open must leave that same screen rather than open a
        // new one.
        assertSame(open, pressP());
        mc.m_91152_(null);
        mc.f_91074_ = null;
        assertNull(pressP());
    }

    @Test
    void drawsTitleAndButtons() {
        Screen screen = pressP();
        assertEquals(List.of(0xC0101010), render(screen).fills);
        // 70 = (320 − 180) / 2 and 120 = (320 − 80) / 2 on the 320-wide screen, so both buttons
        // are centred, like the title at 160.
        assertEquals(List.of("PortalTrackerV2 GUI at 160,20", "Cinematic Teleport 180x20 at 70,110",
                "Close 80x20 at 120,150"), render(screen).texts);
    }

    @Test
    void closeClosesScreen() {
        pressP().widgets.get(1).press();
        assertNull(mc.f_91080_);
    }

    @Test
    void cinematicTeleportFadesOutTeleportsAndFadesIn() throws InterruptedException {
        Screen screen = pressP();
        LocalPlayer player = mc.f_91074_;
        screen.widgets.get(0).press();
        List<Integer> alphas = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            List<Integer> fills = render(screen).fills;
            // This is the alpha of a black second fill, or -1 when there is none. 0x80000000 gives
            // 128, and >>> keeps alphas above 127 positive.
            alphas.add(fills.size() > 1 && (fills.get(1) & 0xFFFFFF) == 0 ? fills.get(1) >>> 24 : -1);
            Thread.sleep(50);
        }
        assertTrue(alphas.get(0) < alphas.get(5));
        assertTrue(alphas.stream().anyMatch(a -> a > 200));
        // The last sample with alpha 0 must be followed by one with no overlay, so the fade-in
        // ends clear and then the overlay goes away.
        assertEquals(-1, alphas.get(alphas.lastIndexOf(0) + 1));
        // This is ten above the starting y of 64.
        assertEquals(74, player.m_20186_());
        assertEquals(List.of("portal trigger", "portal travel"), player.sounds);
        assertEquals(List.of("Teleported (cinematic mode)"), player.messages);
        assertFalse(mc.f_91073_.particles.isEmpty());
        mc.f_91074_ = null; // ends the spiral
        Thread.sleep(100);
    }

    @Test
    void teleportButtonWithoutPlayerDoesNothing() {
        Screen screen = pressP();
        mc.f_91074_ = null;
        screen.widgets.get(0).press();
        assertEquals(1, render(screen).fills.size());
    }

    @Test
    void spiralRisesAroundStartSkippingTheGap() throws InterruptedException {
        ClientLevel level = mc.f_91073_;
        SpiralWaveEffect.spawnAroundPlayer(mc);
        Thread.sleep(100);
        mc.f_91073_ = null; // before a frame ran
        Thread.sleep(100);
        // Runs the queued spiral work while the level is null, and that work must add no particle.
        mc.runTasks();
        mc.f_91073_ = level;
        assertTrue(level.particles.isEmpty());

        SpiralWaveEffect.spawnAroundPlayer(mc);
        Thread.sleep(100);
        // The spiral must stay around its starting point at x 0 and z 0, even though the player
        // moves away.
        mc.f_91074_.m_6034_(50, 50, 50);
        assertTrue(waitForSpiral(level) > 5000);
        double top = 0;
        for (ClientLevel.Particle p : level.particles) {
            // Gives an angle in [0, 360). For example, x 0 and z 1 give 90°, which falls inside
            // the empty 60°–120° sector.
            double angle = Math.toDegrees(Math.atan2(p.z(), p.x()) + 2 * Math.PI) % 360;
            assertFalse(angle > 60.01 && angle < 119.99);
            assertEquals(0.775, Math.hypot(p.x(), p.z()), 0.376);
            top = Math.max(top, p.y());
        }
        assertTrue(top > 72);
    }
}
