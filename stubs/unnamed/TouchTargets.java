// Stand-in for Material3's LocalMinimumInteractiveComponentSize under the name TouchTargets.
package unnamed;

public final class TouchTargets {
    private TouchTargets() {
    }

    public static final SizeKey minimumSizeKey = new SizeKey("LocalMinimumInteractiveComponentSize");
}
