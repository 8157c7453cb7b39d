// Stand-in for the game: a saved tag of named ints (the only kind the mod writes).
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
    private final TreeMap<String, Integer> values = new TreeMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.getOrDefault(key, 0);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
