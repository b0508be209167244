// Stand-in for the persistent ordered set's links of one element: the elements before and after
// it (Sentinel.EMPTY at the ends).
package unnamed;

public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
