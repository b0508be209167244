// Stand-in for Compose UI's LocalLayoutDirection as the pager reads it under the holder name
// LayoutLocals: a DirectionMode, left to right where no layout provides one.
package unnamed;

public final class LayoutLocals {
    private LayoutLocals() {
    }

    public static final CompositionLocalRef LOCAL_DIRECTION = new CompositionLocalRef((Computable) () -> DirectionMode.Ltr);
}
