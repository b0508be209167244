// Stand-in for Compose's DrawScope (its size and circle drawing) under the name DrawScopeBase.
package unnamed;

public interface DrawScopeBase {
    /** The size, width and height as packed floats. */
    long size();

    void drawCircle(long color, float radius, long center, float alpha);

    /** DrawScope.drawCircle$default: a filled circle, full alpha (style and mask take the defaults). */
    static void drawCircle(DrawScopeBase scope, long color, float radius, long center, Object style, int defaultsMask) {
        scope.drawCircle(color, radius, center, 1.0f);
    }
}
