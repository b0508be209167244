package unnamed;

/** The library top bar's buttons: kind 0 adds a folder (LibraryActions), kind 1 opens the settings (NavigationActions). */
public final class ToolbarAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ToolbarAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((LibraryActions) target).onAddFolder.invoke();
        } else {
            ((NavigationActions) target).onOpenSettings.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
