// Stand-in for the MeasureResult made by MeasureScope.layout, under the name LayoutResult.
package unnamed;

public interface LayoutResult extends MeasureResult {
}
