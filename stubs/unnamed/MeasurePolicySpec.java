// Stand-in for a lazy layout's measure policy (LazyLayoutMeasureScope.(Constraints) -> MeasureResult)
// under the name MeasurePolicySpec: a measure policy of the node LazyLayouts.lazyLayout makes.
package unnamed;

public interface MeasurePolicySpec extends IntrinsicMeasurePolicy {
}
