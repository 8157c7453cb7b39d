// Stand-in for the game: a buffer of outlines queued for one batch.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.LevelRenderer;

public class VertexConsumer {
    public final List<LevelRenderer.Outline> queued = new ArrayList<>();
}
