// Stand-in for Compose UI's MeasurePolicy under the name MeasurePolicyHandle (a Box's policy is one).
package unnamed;

public interface MeasurePolicyHandle extends IntrinsicMeasurePolicy {
}
