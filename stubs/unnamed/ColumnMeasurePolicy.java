// Stand-in for Compose UI's MeasurePolicy (a column's policy is one).
package unnamed;

public interface ColumnMeasurePolicy extends IntrinsicMeasurePolicy {
}
