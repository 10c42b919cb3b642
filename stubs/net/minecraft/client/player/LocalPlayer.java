// Stand-in for Minecraft, not the game.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public final List<String> sounds = new ArrayList<>(), messages = new ArrayList<>();
    private double x, y = 64, z;

    /**
     * Records only the name and ignores volume and pitch, whereas Minecraft plays the sound.
     */
    public void m_5496_(String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message.getString());
    }
}
