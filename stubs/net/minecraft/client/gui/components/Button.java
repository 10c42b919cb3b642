// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button {
    private Component label;
    private Consumer<Button> onPress;
    private String drawn;

    public static Button m_253074_(Component label, Consumer<Button> onPress) {
        Button b = new Button();
        b.label = label;
        b.onPress = onPress;
        return b;
    }

    public Button m_252987_(int x, int y, int width, int height) {
        drawn = label.getString() + " " + width + "x" + height + " at " + x + "," + y;
        return this;
    }

    /**
     * Returns the same object here, where Minecraft builds a new Button.
     */
    public Button m_253136_() {
        return this;
    }

    public void press() {
        onPress.accept(this);
    }

    // What a render draws: the label in its bounds
    public String toString() {
        return drawn;
    }
}
