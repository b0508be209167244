// Stand-in for a CompositionLocal's default value object (the first of two supplied defaults).
package unnamed;

public final class PrimaryDefault {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();

    private PrimaryDefault() {
    }
}
