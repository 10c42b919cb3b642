/*
 * Spawns a rising, pulsing spiral of dust particles around the player over up to 150 frames. A
 * background thread computes every position and sleeps 20 ms per frame. Each spawn is posted
 * through mc.execute, so the m_7106_ call on f_91073_ runs on the client's thread. The base
 * position is read once, so the spiral stays where the player stood when it began.
 */
package com.dev.chow.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.DustParticleOptions;

import org.joml.Vector3f;

public class SpiralWaveEffect {
    /**
     * Shared source for the small random velocity added to each particle.
     */
    private static final Random RANDOM = new Random();

    public static void spawnAroundPlayer(Minecraft mc) {
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // Run async effect in separate thread
        new Thread(() -> {
            try {
                double baseX = mc.f_91074_.m_20185_();
                double baseY = mc.f_91074_.m_20186_();
                double baseZ = mc.f_91074_.m_20189_();

                // Stops early once f_91074_ or f_91073_ becomes null; otherwise about 3 s of 20 ms
                // sleeps.
                for (int frame = 0; frame < 150 && mc.f_91074_ != null && mc.f_91073_ != null; frame++) {
                    double phase = frame * 0.25;
                    double heightOffset = frame * 0.04;
                    double pulse = 0.7 + 0.3 * Math.sin(frame * 0.2);

                    // hueShift runs from 0 to 1, moving r between 0.6 and 0.9 and g between 0.1
                    // and 0; e.g. frame 0 gives hueShift 0.5, r 0.75, g 0.05.
                    float hueShift = (float) ((Math.sin(frame * 0.1) + 1) / 2.0);
                    float r = 0.6f + 0.3f * hueShift;
                    float g = 0.0f + 0.1f * (1 - hueShift);
                    float b = 0.9f;

                    DustParticleOptions particleColor = new DustParticleOptions(new Vector3f(r, g, b), 1.2f);

                    for (int i = 0; i < 60; i++) {
                        // Each particle steps 12 degrees (π/15), so 60 particles make four full
                        // turns while y rises 0.045 per step, for 2.7 in total.
                        double angle = phase + (i * (Math.PI / 15));
                        double radius = pulse + (i * 0.0025);
                        double wave = Math.sin(frame * 0.2 + i * 0.3) * 0.3;

                        double dy = baseY + (i * 0.045) + heightOffset + wave;
                        double dx = baseX + Math.cos(angle) * radius;
                        double dz = baseZ + Math.sin(angle) * radius;

                        // The angle is never negative, so % yields 0 to 2π; angles strictly
                        // between 60 and 120 degrees are skipped, e.g. at frame 0, i=7 (84°) is
                        // dropped while i=3 (36°) is kept.
                        double normalized = angle % (2 * Math.PI);
                        if (normalized > Math.toRadians(60) && normalized < Math.toRadians(120)) continue;

                        double vx = (RANDOM.nextDouble() - 0.5) * 0.01;
                        // vy lies from 0.015 to 0.03, so particles always drift upward; vx and vz
                        // stay within ±0.005.
                        double vy = 0.015 + RANDOM.nextDouble() * 0.015;
                        double vz = (RANDOM.nextDouble() - 0.5) * 0.01;

                        // The level is only touched on the render thread, where it may be gone by then.
                        mc.execute(() -> {
                            if (mc.f_91073_ != null) mc.f_91073_.m_7106_(particleColor, dx, dy, dz, vx, vy, vz);
                        });
                    }

                    Thread.sleep(20);
                }
            } catch (InterruptedException e) {
                // Ignore
            }
        }).start();
    }
}
