// Stand-in for the game: the 16 dyes, each with a plain RGB of this stand-in's own.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE(0xFFFFFF), ORANGE(0xFF8000), MAGENTA(0xFF00FF), LIGHT_BLUE(0x80C0FF), YELLOW(0xFFFF00), LIME(0x80FF00),
    PINK(0xFF80C0), GRAY(0x808080), LIGHT_GRAY(0xC0C0C0), CYAN(0x00FFFF), PURPLE(0x8000FF), BLUE(0x0000FF),
    BROWN(0x804000), GREEN(0x008000), RED(0xFF0000), BLACK(0x000000);

    private final float[] rgb;

    DyeColor(int rgb) {
        this.rgb = new float[] {(rgb >> 16 & 0xFF) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f};
    }

    public String m_41065_() {
        return name().toLowerCase();
    }

    public float[] m_41068_() {
        return rgb;
    }
}
