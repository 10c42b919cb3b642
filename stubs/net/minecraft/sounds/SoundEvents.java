// Stand-in for Minecraft, not the game.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain strings here, not SoundEvent objects.
     */
    public static final String f_12287_ = "portal travel", f_12288_ = "portal trigger";
}
