// Stand-in for a state restored by a Saver from a map of saved values (StateAction kind 9).
package unnamed;

public class RestoredMapState {
    public final java.util.Map values;

    public RestoredMapState(java.util.Map values) {
        this.values = values;
    }
}
