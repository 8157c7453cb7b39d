// Stand-in for the game: the kind of geometry a buffer holds.
package net.minecraft.client.renderer;

public final class RenderType {
    private static final RenderType LINES = new RenderType();

    public static RenderType m_110504_() {
        return LINES;
    }
}
