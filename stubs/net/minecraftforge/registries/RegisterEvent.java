// Stand-in for Forge: fired on the mod bus by the host once for each registry.
package net.minecraftforge.registries;

public class RegisterEvent {
    final ForgeRegistries.Registry<?> registry;

    public RegisterEvent(ForgeRegistries.Registry<?> registry) {
        this.registry = registry;
    }
}
