// Stand-in for Forge's event bus, not Forge: hands each posted event to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    public <T> void addListener(Consumer<T> listener) {
        listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
            listeners.put(event -> {
                try {
                    m.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }, m.getParameterTypes()[0]);
        }
    }

    /**
     * Calls listeners in registration order on the caller's thread, whereas Forge also orders them
     * by priority.
     */
    public void post(Object event) {
        listeners.forEach((listener, type) -> {
            if (type.isInstance(event)) listener.accept(event);
        });
    }
}
