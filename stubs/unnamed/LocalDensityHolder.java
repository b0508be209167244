// Stand-in for Compose UI's LocalDensity under the holder name LocalDensityHolder (the same local
// as CompositionLocals.LocalDensity).
package unnamed;

public final class LocalDensityHolder {
    public static final CompositionLocalRef localDensity = CompositionLocals.LocalDensity;

    private LocalDensityHolder() {
    }
}
