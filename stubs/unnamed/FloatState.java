package unnamed;

/** Stand-in for the Compose runtime's MutableFloatState made with a float (mutableFloatStateOf). */
public class FloatState extends SnapshotMutableState {
    public FloatState(float value) {
        super(value);
    }
}
