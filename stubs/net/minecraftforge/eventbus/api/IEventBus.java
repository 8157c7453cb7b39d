// Stand-in for Forge: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Subscribes the @SubscribeEvent methods of an object, or the static ones of a class. */
    void register(Object target);

    /** Calls every subscribed method whose parameter accepts the event. */
    void post(Object event);
}
