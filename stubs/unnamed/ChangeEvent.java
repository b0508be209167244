// Stand-in for the event sent to a registration's listeners when its key changes (kind 5: the new
// key).
package unnamed;

public class ChangeEvent {
    public final int kind;
    public final Object value;

    public ChangeEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
