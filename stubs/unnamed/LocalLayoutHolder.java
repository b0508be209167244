// Stand-in for Compose UI's LocalLayoutDirection under the holder name LocalLayoutHolder (the same
// local as CompositionLocals.LocalLayoutDirection).
package unnamed;

public final class LocalLayoutHolder {
    public static final CompositionLocalRef localLayoutDirection = CompositionLocals.LocalLayoutDirection;

    private LocalLayoutHolder() {
    }
}
