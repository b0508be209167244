// Stand-in (short name jn) for a second state restored by a Saver from a map of saved values (StateAction kind 10).
package unnamed;

public class jn {
    public final java.util.Map values;

    public jn(java.util.Map values) {
        this.values = values;
    }
}
