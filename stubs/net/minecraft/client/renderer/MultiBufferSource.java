// Stand-in for the game: hands out a buffer for each render type and ends batches.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, VertexConsumer> buffers = new HashMap<>();
        /** Every outline of the batches ended so far, for the host to read. */
        public final List<LevelRenderer.Outline> drawn = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return buffers.computeIfAbsent(type, t -> new VertexConsumer());
        }

        public void m_109912_(RenderType type) {
            VertexConsumer buffer = m_6299_(type);
            drawn.addAll(buffer.queued);
            buffer.queued.clear();
        }
    }
}
