// Stand-in for Compose UI's GraphicsLayerElement (Modifier.graphicsLayer): the content is drawn
// scaled, rotated and translated about the transform origin (fractions of the size), with its
// alpha, and clipped to the shape when clip is set. (Shadows, camera distance and the other layer
// properties are kept but not drawn.)
package unnamed;

import android.graphics.Canvas;

public final class GraphicsLayerElement extends DisappearingItemsBase {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    public final long transformOrigin;
    public final ShapeRef shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingFlags;
    public final int blendMode;
    public final Object colorFilter;
    public final CompositingStrategies strategy;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float rotationZ, float rotationX,
            float rotationY, float shadowElevation, float cameraDistance, long transformOrigin, ShapeRef shape, boolean clip, long ambientShadowColor,
            long spotShadowColor, int compositingFlags, int blendMode, Object colorFilter, CompositingStrategies strategy) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.rotationZ = rotationZ;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.shadowElevation = shadowElevation;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingFlags = compositingFlags;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.strategy = strategy;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
        ((Node) node).invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement o = (GraphicsLayerElement) other;
        // Unlike Compose's data class, which compares every property, equals and hashCode here
        // ignore rotationX, rotationY, shadow elevation, camera distance, shadow colors,
        // compositing flags, blend mode, color filter and strategy, so elements differing only in
        // those count as equal.
        return o.scaleX == scaleX && o.scaleY == scaleY && o.alpha == alpha && o.translationX == translationX && o.translationY == translationY
                && o.rotationZ == rotationZ && o.transformOrigin == transformOrigin && java.util.Objects.equals(o.shape, shape) && o.clip == clip;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(scaleX, scaleY, alpha, translationX, translationY, rotationZ, transformOrigin, shape, clip);
    }

    static final class Node extends ModifierChainNode implements DrawModifierNode {
        GraphicsLayerElement element;

        Node(GraphicsLayerElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawScope scope) {
            GraphicsLayerElement e = element;
            Canvas canvas = scope.getCanvas();
            float w = scope.getWidth();
            float h = scope.getHeight();
            int saved = e.alpha < 1.0F ? canvas.saveLayerAlpha(0, 0, w, h, Math.round(Math.max(0.0F, e.alpha) * 255)) : canvas.save();
            float px = PackedOffset.getX(e.transformOrigin) * w;
            float py = PackedOffset.getY(e.transformOrigin) * h;
            canvas.translate(e.translationX, e.translationY);
            canvas.rotate(e.rotationZ, px, py);
            canvas.scale(e.scaleX, e.scaleY, px, py);
            if (e.clip && e.shape != null) {
                canvas.clipPath(e.shape.outline(w, h, scope, scope.getLayoutDirection()));
            }
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }
}
