// Stand-in for Forge and the player, not the game: loads the mod and plays it through.
package example;

import com.dev.chow.PortalTracker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Example {
    // What Forge does: constructs the @Mod class, then posts the mod bus events.
    public static RegisterKeyMappingsEvent load() {
        new PortalTracker();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        FMLJavaModLoadingContext.get().getModEventBus().post(keys);
        // Posted on this thread here, while Forge runs client setup on its worker threads.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        return keys;
    }

    public static Screen pressP() {
        PortalTracker.OPEN_GUI_KEY.press();
        // An empty InputEvent.Key is posted once per press here, whereas Forge fires it from the
        // window's key callback with the key code and action.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
        return Minecraft.m_91087_().f_91080_;
    }

    public static GuiGraphics render(Screen screen) {
        Minecraft.m_91087_().runTasks();
        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, 0, 0, 0);
        return g;
    }

    // The spiral is over once no particle came for 200 ms.
    public static int waitForSpiral(ClientLevel level) throws InterruptedException {
        int count;
        do {
            count = level.particles.size();
            Thread.sleep(200);
            Minecraft.m_91087_().runTasks();
        } while (count != level.particles.size());
        return count;
    }

    public static void main(String[] args) throws InterruptedException {
        // The game's log shows INFO lines, even under mvn -q
        System.setProperty("org.slf4j.simpleLogger.log.PortalTrackerV2", "info");
        load();
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_ = new LocalPlayer();
        ClientLevel level = mc.f_91073_ = new ClientLevel();
        Screen screen = pressP();
        System.out.println("P opened " + screen.getClass().getSimpleName() + ": " + screen.widgets);
        screen.widgets.get(0).press();
        for (int t = 0; t <= 2000; t += 100) {
            GuiGraphics g = render(screen);
            String overlay = g.fills.size() > 1 ? String.format("%08X", g.fills.get(1)) : "none";
            System.out.println(t + " ms: overlay " + overlay + ", player y " + player.m_20186_());
            Thread.sleep(100);
        }
        System.out.println("Sounds " + player.sounds + ", messages " + player.messages);
        screen.widgets.get(1).press();
        System.out.println("After Close the open screen is " + mc.f_91080_);
        System.out.println("The spiral added " + waitForSpiral(level) + " particles");
    }
}
