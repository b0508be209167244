// Stand-in for Compose animation's AnimationVector: a fixed number of floats that an animation
// moves between (VectorValue is its one-float form, AnimationVector1D).
package unnamed;

public abstract class AnimationVector {
    public abstract int getSize();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** A new vector of the same size, all zero. */
    public abstract AnimationVector newVector();

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        AnimationVector o = (AnimationVector) other;
        for (int i = 0; i < getSize(); i++) {
            if (o.get(i) != get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < getSize(); i++) {
            h = h * 31 + Float.hashCode(get(i));
        }
        return h;
    }
}
