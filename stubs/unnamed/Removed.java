// Stand-in for kotlinx.coroutines.internal.Removed: put in a list node's next field, it marks the
// node as removed and keeps the real successor (ref).
package unnamed;

public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + ']';
    }
}
