package unnamed;

/** What the library's top bar can navigate to: the settings screen. */
public final class NavigationActions {
    public final Callback0 onOpenSettings;

    public NavigationActions(Callback0 onOpenSettings) {
        this.onOpenSettings = onOpenSettings;
    }
}
