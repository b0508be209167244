// Stand-in for Compose UI's MeasurePolicy under the name ProvidedValue, where a Tab's column takes
// its remembered column measure policy by that name.
package unnamed;

public interface ProvidedValue extends IntrinsicMeasurePolicy {
}
