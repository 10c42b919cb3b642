// Stand-in for Forge, not Forge.
package net.minecraftforge.client.event;

public class InputEvent {
    /**
     * Carries no key data, unlike Forge's event.
     */
    public static class Key {
    }
}
