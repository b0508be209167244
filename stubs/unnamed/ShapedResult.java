// Stand-in for Compose text's TypefaceResult.Immutable under the name ShapedResult: a resolved
// typeface that won't change.
package unnamed;

public class ShapedResult {
    public final Object value;

    public ShapedResult(Object value) {
        this.value = value;
    }
}
