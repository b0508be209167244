package unnamed;

/** What the library's top bar can navigate to: the settings screen. */
public final class NavigationActions {
    public final kotlin.jvm.functions.Function0 onOpenSettings;

    public NavigationActions(kotlin.jvm.functions.Function0 onOpenSettings) {
        this.onOpenSettings = onOpenSettings;
    }
}
