// Stand-in for the game: translatable text, shown through the mods' en_us language files.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    public Component m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    /** The text in English; a key its namespace's language file lacks shows as itself. */
    @Override
    public String toString() {
        // Gives the English text from the language file, unlike the game, whose toString prints a
        // debug form showing the key and arguments.
        String[] parts = key.split("\\.");
        String format = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1], Component::load).get(key);
        String text = format == null ? key : String.format(format, args);
        return style == null ? text : "[" + style + "] " + text;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        var in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
