// Stand-in for Minecraft, not the game: keeps each particle added instead of rendering it.
package net.minecraft.client.multiplayer;

import java.util.Vector;

import net.minecraft.core.particles.DustParticleOptions;

public class ClientLevel {
    public record Particle(double x, double y, double z) {
    }

    public final Vector<Particle> particles = new Vector<>();

    public void m_7106_(DustParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
        // Options and velocity are dropped.
        particles.add(new Particle(x, y, z));
    }
}
