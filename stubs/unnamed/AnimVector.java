// Stand-in for Compose animation's AnimationVector under the name AnimVector (joined to
// AnimationVector): size() is getSize(), newVector gives the same kind.
package unnamed;

public abstract class AnimVector extends AnimationVector {
    public int size() {
        return getSize();
    }

    @Override
    public abstract AnimVector newVector();
}
