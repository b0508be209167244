// Stand-in for a singleton default object given by a supplier.
package unnamed;

public final class SingletonValue {
    public static final SingletonValue INSTANCE = new SingletonValue();

    private SingletonValue() {
    }
}
