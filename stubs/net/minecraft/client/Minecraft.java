// Stand-in for Minecraft, not the game.
package net.minecraft.client;

import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public volatile LocalPlayer f_91074_;
    public volatile ClientLevel f_91073_;
    public Screen f_91080_;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    // setScreen: null closes the screen
    public void m_91152_(Screen screen) {
        // Minecraft itself opens the title screen for null when no level is loaded, whereas this
        // only clears the screen.
        f_91080_ = screen;
        if (screen != null) screen.init();
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    // What the render thread does each frame
    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
