// Stand-in for Compose animation's AnimationVector1D under the name VectorValue: one float.
package unnamed;

public class VectorValue extends AnimationVector {
    public float value;

    public VectorValue(float value) {
        this.value = value;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0.0F;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public AnimationVector newVector() {
        return new VectorValue(0.0F);
    }
}
