// Stand-in for Compose foundation-layout's Column measure policy under the name ImageLoader
// (ColumnPolicy is one).
package unnamed;

public interface ImageLoader extends IntrinsicMeasurePolicy {
}
