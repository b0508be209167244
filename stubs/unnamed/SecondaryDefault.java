// Stand-in for a CompositionLocal's default value object (the second of two supplied defaults).
package unnamed;

public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();

    private SecondaryDefault() {
    }
}
