// Stand-in for Compose animation's DecayAnimationSpec (exponential decay) under the name DecaySpec:
// how far a fling at velocity (px/s) travels before friction stops it.
package unnamed;

public class DecaySpec {
    public final float frictionMultiplier;

    public DecaySpec(float frictionMultiplier) {
        this.frictionMultiplier = frictionMultiplier;
    }

    /** The distance (px, signed like velocity) of the decay. */
    public float targetDistance(float velocity) {
        return velocity / (frictionMultiplier * 4.2F);
    }
}
