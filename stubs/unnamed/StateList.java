// Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf) under the name StateList.
package unnamed;

public final class StateList extends SnapshotList {
    public StateList() {
        super();
    }
}
