// Stand-in for Minecraft's renderer, not the game: keeps the text and fills drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();
    public final List<Integer> fills = new ArrayList<>();

    // drawCenteredString
    public void m_280137_(Object font, String text, int x, int y, int color) {
        texts.add(text + " at " + x + "," + y);
    }

    // fill
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        // Only the color is kept; the bounds are dropped.
        fills.add(color);
    }
}
