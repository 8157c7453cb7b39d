// Stand-in for the game: hands out the buffer to queue lines in and ends its batches.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        // Lines are the only render type there is, so one buffer serves.
        private final VertexConsumer lines = new VertexConsumer();
        /** Every outline of the batches ended so far, for the host to read. */
        public final List<LevelRenderer.Outline> drawn = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return lines;
        }

        public void m_109912_(RenderType type) {
            drawn.addAll(lines.queued);
            lines.queued.clear();
        }
    }
}
