// Stand-in for a stateless default item (a Kotlin object) under the name ItemB.
package unnamed;

public final class ItemB {
    public static final ItemB INSTANCE = new ItemB();

    private ItemB() {
    }
}
