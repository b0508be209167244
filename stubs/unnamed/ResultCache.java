// Stand-in for a counted result holder under the name ResultCache: counter counts the results
// still outstanding (an AtomicCounter).
package unnamed;

public class ResultCache {
    public Object counter = new AtomicCounter(0);

    // The name ResultCache also stands for Compose text's TypefaceDirtyTracker: a resolved
    // typeface (value) that may still change, linked to the ones resolved before it.
    public Object value;
    public ResultCache next;

    public ResultCache() {
    }

    // The name ResultCache also stands for Compose UI's DrawContext of a DrawScope (DrawScope.cache):
    // the scope's size (save), its canvas (state) and its transform (target, a Transform).
    public DrawScope scope;
    public Object target;

    public ResultCache(DrawScope scope) {
        this.scope = scope;
        this.target = new Transform(scope.canvas);
    }

    /** DrawContext.size: read before a transform so that it can be put back after. */
    public long save() {
        return scope.size;
    }

    /** DrawContext.canvas. */
    public DrawCanvas state() {
        DrawCanvas canvas = new DrawCanvas();
        canvas.setNativeCanvas(scope.canvas);
        return canvas;
    }

    /** The tracker of result (a resolved typeface, or its result holder), before next. */
    public ResultCache(Object result, ResultCache next) {
        this.value = result instanceof ShapedResult ? ((ShapedResult) result).value : result;
        this.next = next;
    }
}
