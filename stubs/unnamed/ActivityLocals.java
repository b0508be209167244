// Stand-in for the composition locals of lifecycle-viewmodel-compose and activity-compose: LocalViewModelStoreOwner and LocalOnBackPressedDispatcherOwner.
package unnamed;

public final class ActivityLocals {
    private ActivityLocals() {
    }

    /** The ViewModelStore owner of the content (the activity, or a back-stack entry inside a NavHost). */
    public static final CompositionLocalRef LocalViewModelStoreOwner = new CompositionLocalRef((Computable) () -> null);

    /** The dispatcher that back handlers of the content register with. */
    public static final CompositionLocalRef LocalOnBackPressedDispatcher = new CompositionLocalRef((Computable) () -> null);
}
