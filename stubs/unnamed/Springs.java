// Stand-in for the magnifier's spring (Compose foundation's MagnifierSpringSpec) under the name
// Springs: no bounce, medium-low stiffness.
package unnamed;

public final class Springs {
    private Springs() {
    }

    public static final Spec DEFAULT = new Spec(1.0f, 400.0f, null);
}
