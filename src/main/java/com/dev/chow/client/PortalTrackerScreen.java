/*
 * Shows a screen with a title and two buttons, where "Cinematic Teleport" runs a timed fade around
 * a client-side move. startCinematic plays a sound and records fadeStart. From then on, each
 * m_88315_ call runs drawFade, which compares the clock to fadeStart to step through fade-out
 * (1000 ms), teleportEffect, fade-in (800 ms) and idle. teleportEffect raises the player by 10 on
 * y and hands off to SpiralWaveEffect.
 */
package com.dev.chow.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

public class PortalTrackerScreen extends Screen {

    private boolean fadingOut = false;
    private boolean fadingIn = false;
    /**
     * fadeProgress is overlay opacity from 0 to 1; fadeStart is a System.currentTimeMillis
     * timestamp reset at the start of each phase.
     */
    private float fadeProgress = 0f;
    private long fadeStart = 0;

    public PortalTrackerScreen() {
        super(Component.m_237113_("PortalTrackerV2 GUI"));
    }

    @Override
    protected void m_7856_() {
        // Buttons are centered on cx; e.g. width 400 gives cx 200, so the 180-wide button starts
        // at x 110 and the 80-wide one at x 160.
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;

        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Cinematic Teleport"),
                b -> startCinematic()
        ).m_252987_(cx - 90, cy - 10, 180, 20).m_253136_());

        this.m_142416_(Button.m_253074_(
                Component.m_237113_("Close"),
                b -> this.m_7379_()
        ).m_252987_(cx - 40, cy + 30, 80, 20).m_253136_());
    }

    private void startCinematic() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        mc.f_91074_.m_5496_(SoundEvents.f_12288_, 1.0f, 1.0f);
        // Only starts fade-out; the teleport itself happens later in drawFade once 1000 ms have
        // passed.
        fadeStart = System.currentTimeMillis();
        fadingOut = true;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(g);
        g.m_280137_(this.f_96547_, this.f_96539_.getString(), this.f_96543_ / 2, 20, 0xFFFFFF);
        super.m_88315_(g, mouseX, mouseY, partialTick);

        // Drawn after super so the overlay covers the buttons as well.
        if (fadingOut || fadingIn) {
            drawFade(g);
        }
    }

    private void drawFade(GuiGraphics g) {
        long elapsed = System.currentTimeMillis() - fadeStart;

        // e.g. elapsed 500 gives fadeProgress 0.5, so alpha 127.
        if (fadingOut && elapsed < 1000) {
            fadeProgress = Mth.m_14036_(elapsed / 1000.0f, 0f, 1f);
        } else if (fadingOut) {
            fadingOut = false;
            teleportEffect();
            fadingIn = true;
            fadeStart = System.currentTimeMillis();
        } else if (fadingIn && elapsed < 800) {
            // e.g. elapsed 200 gives 1 - 0.25 = 0.75, so alpha 191.
            fadeProgress = 1f - Mth.m_14036_(elapsed / 800.0f, 0f, 1f);
        } else if (fadingIn) {
            fadingIn = false;
            fadeProgress = 0f;
        }

        int alpha = (int) (fadeProgress * 255);
        // Alpha goes in the top byte and the RGB bits stay zero, so the color is black at that
        // opacity; at 255 the int is negative but keeps the same bits.
        g.m_280509_(0, 0, this.f_96543_, this.f_96544_, (alpha << 24));
    }

    private void teleportEffect() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        double x = mc.f_91074_.m_20185_();
        double y = mc.f_91074_.m_20186_();
        double z = mc.f_91074_.m_20189_();

        mc.f_91074_.m_5496_(SoundEvents.f_12287_, 1.0f, 1.0f);

        // Move player up to simulate teleport
        mc.f_91074_.m_6034_(x, y + 10, z);

        // Spiral wave effect (threaded)
        SpiralWaveEffect.spawnAroundPlayer(mc);

        mc.f_91074_.m_5661_(Component.m_237113_("Teleported (cinematic mode)"), true);
    }
}
