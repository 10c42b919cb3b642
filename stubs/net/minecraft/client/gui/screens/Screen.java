// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Button> widgets = new ArrayList<>();
    protected final Component f_96539_;
    protected final Object f_96547_ = null;
    /**
     * Fixed at 320 by 240 here, whereas Minecraft sets them from the window when the screen opens.
     */
    protected int f_96543_ = 320, f_96544_ = 240;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public void init() {
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_142416_(Button button) {
        widgets.add(button);
    }

    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(null);
    }

    // renderBackground
    public void m_280273_(GuiGraphics g) {
        g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(b -> g.texts.add(b.toString()));
    }
}
