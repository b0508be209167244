// Stand-in for Compose UI's MeasurePolicy under the short name ColumnMeasurePolicy (a column's policy is one).
package unnamed;

public interface ColumnMeasurePolicy extends IntrinsicMeasurePolicy {
}
