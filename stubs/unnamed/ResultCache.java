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

    /** The tracker of result (a resolved typeface, or its result holder), before next. */
    public ResultCache(Object result, ResultCache next) {
        this.value = result instanceof ShapedResult ? ((ShapedResult) result).value : result;
        this.next = next;
    }
}
