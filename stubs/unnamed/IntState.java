package unnamed;

/** Stand-in for the Compose runtime's MutableIntState made with an int (mutableIntStateOf). */
public class IntState extends SnapshotMutableState {
    public IntState(int value) {
        super(value);
    }
}
