// Stand-in for a layout child's float parent data (such as a weight) under the name FloatValue:
// MathUtils.asFloatValueOrNull finds it in a child's parent data and valueOrZero reads value.
package unnamed;

public class FloatValue {
    public float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
