// Stand-in for the game: the running client, whose player, level and camera the host sets.
package net.minecraft.client;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** The player and level, both null outside a world. */
    public Player f_91074_;
    public Level f_91073_;
    public final GameRenderer f_91063_ = new GameRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public static class GameRenderer {
        private final Camera camera = new Camera();

        public Camera m_109153_() {
            return camera;
        }
    }

    public static class Camera {
        /**
         * The camera stays at the origin unless the host moves it, unlike the game's camera, which
         * follows the view every frame.
         */
        public Vec3 position = new Vec3(0, 0, 0);

        public Vec3 m_90583_() {
            return position;
        }
    }

    public static class RenderBuffers {
        private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

        public MultiBufferSource.BufferSource m_110104_() {
            return bufferSource;
        }
    }
}
