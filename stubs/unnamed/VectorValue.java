// Stand-in for Compose animation's AnimationVector1D under the name VectorValue: one float.
package unnamed;

public class VectorValue {
    public float value;

    public VectorValue(float value) {
        this.value = value;
    }
}
