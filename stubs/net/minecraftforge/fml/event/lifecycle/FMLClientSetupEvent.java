// Stand-in for Forge, not Forge.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
