// Stand-in for Compose UI's MeasurePolicy under the short name w10 (a column's policy is one).
package unnamed;

public interface w10 extends IntrinsicMeasurePolicy {
}
