// Stand-in for Compose UI's DrawScope (its rectangle drawing) under the name CanvasScope: DrawScope
// implements it.
package unnamed;

public interface CanvasScope {
    /** Fills the rectangle at topLeft (packed offset) of size (packed) with color. */
    void drawRect(long color, long topLeft, long size, float alpha);

    /**
     * DrawScope.drawRect$default: bit 3 of defaultsMask takes alpha 1 (the style, colour filter and
     * blend mode defaults, bits 4-6, are a plain fill).
     */
    static void drawRectDefault(CanvasScope scope, long color, long topLeft, long size, float alpha, Object style,
            int defaultsMask) {
        scope.drawRect(color, topLeft, size, (defaultsMask & 8) != 0 ? 1.0F : alpha);
    }
}
