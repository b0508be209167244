// Stand-in for Compose animation's DurationBasedAnimationSpec: vectorize with a converter gives
// the spec over animation vectors.
package unnamed;

public interface InterpolatorSource {
    VectorAnimation build(ValueConverter converter);
}
