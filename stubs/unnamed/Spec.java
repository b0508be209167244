// Stand-in for Compose animation's SpringSpec under the name Spec: damping ratio, stiffness and
// visibility threshold.
package unnamed;

public final class Spec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Spec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
