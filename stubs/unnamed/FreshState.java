// Stand-in for a new mutable holder made as a remembered default (one value, initially null).
package unnamed;

public final class FreshState {
    public Object value;
}
