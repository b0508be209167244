package unnamed;

/**
 * Stand-in for the Compose runtime's RecomposeScope under the name ScopeUpdate (see PageState).
 * ComposeUtils2.DrawDialog also names its restart lambda ScopeUpdate(changedFlags, kind, a, b):
 * that use re-runs DrawDialog.
 */
public class ScopeUpdate extends RestartScope implements SuspendBiFunction {
    public final int changedFlags;
    public final int kind;
    public final Object first;
    public final Object second;

    protected ScopeUpdate() {
        this(0, -1, null, null);
    }

    public ScopeUpdate(int changedFlags, int kind, Object first, Object second) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
