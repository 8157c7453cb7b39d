// Stand-in for Forge: a registry entry's handle, filled when its register fires.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String name;
    T value;

    RegistryObject(String name) {
        this.name = name;
    }

    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + name);
        return value;
    }
}
