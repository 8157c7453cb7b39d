// Stand-in for the game: queues box outlines; nothing is drawn on a screen.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    /** A box as drawn: its corners moved by the pose's translation, and its colour. */
    public record Outline(double x1, double y1, double z1, double x2, double y2, double z2, float r, float g, float b, float a) {}

    public static void m_109646_(PoseStack pose, VertexConsumer buffer, AABB box, float r, float g, float b, float a) {
        double[] t = pose.offset();
        buffer.queued.add(new Outline(box.x1() + t[0], box.y1() + t[1], box.z1() + t[2],
                box.x2() + t[0], box.y2() + t[1], box.z2() + t[2], r, g, b, a));
    }
}
