// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.rendertype.RenderType;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, VertexConsumer> pending = new LinkedHashMap<>();
        public final List<VertexConsumer> drawn = new ArrayList<>();

        @Override public VertexConsumer getBuffer(RenderType renderType) { return pending.computeIfAbsent(renderType, VertexConsumer::new); }
        /**
         * Moves the buffer to drawn instead of drawing it as Minecraft's does.
         */
        public void endBatch(RenderType renderType) { VertexConsumer batch = pending.remove(renderType); if (batch != null) drawn.add(batch); }
    }
}
