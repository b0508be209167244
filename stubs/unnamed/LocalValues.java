// Stand-in for Compose UI's LocalDensity under the name LocalValues.DENSITY (see CompositionLocals).
package unnamed;

public final class LocalValues {
    private LocalValues() {
    }

    public static final CompositionLocalRef DENSITY = CompositionLocals.LocalDensity;
}
