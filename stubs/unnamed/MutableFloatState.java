package unnamed;

/** Stand-in for the Compose runtime's MutableFloatState (mutableFloatStateOf): see SnapshotMutableState. */
public interface MutableFloatState extends ValueHolder {
    float getFloatValue();

    void setFloatValue(float value);
}
