// Stand-in for a second state restored by a Saver from a map of saved values (StateAction kind 10).
package unnamed;

public class SaverRestoredState {
    public final java.util.Map values;

    public SaverRestoredState(java.util.Map values) {
        this.values = values;
    }
}
