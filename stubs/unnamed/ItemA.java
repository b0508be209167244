// Stand-in for a stateless default item (a Kotlin object) under the name ItemA.
package unnamed;

public final class ItemA {
    public static final ItemA INSTANCE = new ItemA();

    private ItemA() {
    }
}
