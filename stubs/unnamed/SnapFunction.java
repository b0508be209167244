// Stand-in for Compose foundation's snap-position chooser (calculateFinalSnappingBound) under the
// name SnapFunction: picks the bound a fling of the velocity settles at.
package unnamed;

public interface SnapFunction {
    Object choose(float velocity, float lower, float upper);
}
