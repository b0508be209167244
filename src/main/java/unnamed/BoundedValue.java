package unnamed;

/**
 * A float held between min and max (the pan offset of a zoomed page along one axis). The value is
 * a snapshot state, so readers recompose when it moves; setting it clamps it into the bounds.
 */
public final class BoundedValue {
    public Object min;
    public Object max;
    private final SnapshotMutableState value;

    public BoundedValue(float initial, float min, float max) {
        this.min = min;
        this.max = max;
        this.value = new SnapshotMutableState(Math.max(min, Math.min(max, initial)));
    }

    public Object getValue() {
        return value.getValue();
    }

    public void setValue(float v) {
        value.setValue(Math.max((Float) min, Math.min((Float) max, v)));
    }

    /** New bounds; the value is clamped into them. */
    public void setBounds(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(((Number) getValue()).floatValue());
    }
}
