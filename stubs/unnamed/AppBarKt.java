// Stand-in for Compose UI's ComposableSingletons of AndroidDialog under the name AppBarKt:
// LocalDialogWrapper is a dialog layout's content until one is set, which composes nothing.
package unnamed;

public final class AppBarKt {
    private AppBarKt() {
    }

    public static final BinaryFunction LocalDialogWrapper = (composer, changed) -> {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    };
}
