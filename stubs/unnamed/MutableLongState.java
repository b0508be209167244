package unnamed;

/** Stand-in for the Compose runtime's MutableLongState (mutableLongStateOf): see SnapshotMutableState. */
public interface MutableLongState extends ValueHolder {
    long getLongValue();

    void setLongValue(long value);
}
