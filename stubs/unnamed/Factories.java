// Stand-in for the maker of LayoutNode's default density (Compose UI's Density(1f)) under the name Factories.
package unnamed;

public final class Factories {
    private Factories() {
    }

    public static Factory create() {
        return new Factory(0);
    }
}
