// Stand-in for Compose UI's Modifier companion: the empty modifier, with no elements (see EmptyModifier).
package unnamed;

public final class BaseModifier extends EmptyModifier implements Dispatchers {
    public static final BaseModifier INSTANCE = new BaseModifier();
    public static final BaseModifier empty = INSTANCE;

    private BaseModifier() {
    }
}
