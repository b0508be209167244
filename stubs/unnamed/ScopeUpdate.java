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

    /**
     * Kind 4 re-runs ComposeUtils2.DrawDialog(first, second, composer, flags). It is looked up by
     * name, so this class does not depend on ComposeUtils2 being in the build.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 4) {
            try {
                for (java.lang.reflect.Method m : Class.forName("unnamed.ComposeUtils2").getMethods()) {
                    if (m.getName().equals("DrawDialog") && m.getParameterCount() == 4) {
                        m.invoke(null, first, second, composer, Bits.updateChangedFlags(changedFlags | 1));
                        break;
                    }
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
