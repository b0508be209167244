// Stand-in for kotlinx.collections.immutable's Links under the name ElementLinks: an element's
// neighbours in a persistent ordered set (SharedKeys.chainEnd when none).
package unnamed;

public final class ElementLinks {
    public final Object previous;
    public final Object next;

    public ElementLinks(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
