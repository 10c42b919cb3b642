/*
 * Registers a keybinding and opens PortalTrackerScreen when it fires. The constructor adds
 * clientSetup and registerKeys to the mod event bus, and registers this instance on
 * MinecraftForge.EVENT_BUS so that onKeyPressed receives input events. OPEN_GUI_KEY is static
 * state that registerKeys sets and each key event reads.
 */
package com.dev.chow;

import com.dev.chow.client.PortalTrackerScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(PortalTracker.MODID)
public class PortalTracker {
    public static final String MODID = "portaltracker";
    public static final Logger LOGGER = LoggerFactory.getLogger("PortalTrackerV2");
    /**
     * Null until registerKeys runs, so onKeyPressed guards against key events that arrive before
     * registration.
     */
    public static KeyMapping OPEN_GUI_KEY;

    public PortalTracker() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::clientSetup);
        modBus.addListener(this::registerKeys);
        // onKeyPressed is reached only through this registration, because addListener above covers
        // just the two lifecycle methods.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        LOGGER.info("PortalTrackerV2 client initialized.");
    }

    private void registerKeys(RegisterKeyMappingsEvent event) {
        // Defaults to the P key in the misc category
        OPEN_GUI_KEY = new KeyMapping("key.portaltracker.open_gui", GLFW.GLFW_KEY_P, "key.categories.misc");
        event.register(OPEN_GUI_KEY);
    }

    @SubscribeEvent
    public void onKeyPressed(InputEvent.Key event) {
        // Continues only when the mapping exists and its m_90859_ call returns true.
        if (OPEN_GUI_KEY != null && OPEN_GUI_KEY.m_90859_()) {
            Minecraft mc = Minecraft.m_91087_();
            // Opens the screen only when mc.f_91074_ is set and mc.f_91080_ is null.
            if (mc.f_91074_ != null && mc.f_91080_ == null) {
                mc.m_91152_(new PortalTrackerScreen());
            }
        }
    }
}
