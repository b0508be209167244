// Stand-in for the Compose runtime's RememberObserverHolder under the name RememberedHolder: a
// remembered value kept in a slot (told when it enters and leaves the composition).
package unnamed;

public class RememberedHolder {
    public final Object value;

    public RememberedHolder(Object value) {
        this.value = value;
    }
}
