// Stand-in (short name z12) for a state restored by a Saver from a map of saved values (StateAction kind 9).
package unnamed;

public class z12 {
    public final java.util.Map values;

    public z12(java.util.Map values) {
        this.values = values;
    }
}
