// Stand-in for Forge: fired on the mod bus at client setup, after registration.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
