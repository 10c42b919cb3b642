// Stand-in for Minecraft, not the game.
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private int clicks;

    /**
     * Name and category are ignored here, unlike Minecraft, which keeps both.
     */
    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public void press() {
        clicks++;
    }

    // consumeClick
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
