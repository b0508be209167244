// Stand-in for Compose UI's Modifier companion under the short name hy1: f is the empty Modifier.
package unnamed;

public final class hy1 {
    public static final ky1 f = BaseModifier.INSTANCE;

    private hy1() {
    }
}
