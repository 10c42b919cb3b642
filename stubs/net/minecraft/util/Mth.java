// Stand-in for Minecraft, not the game.
package net.minecraft.util;

public class Mth {
    // clamp
    public static float m_14036_(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
