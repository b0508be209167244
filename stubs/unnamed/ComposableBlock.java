package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's ComposableLambda under the name ComposableBlock(key, lambda,
 * tracked): a composable lambda with its own restart group. The wrapped lambda takes its
 * parameters, then the composer and the changed flags. When a remembered instance gets a
 * different lambda (update), the scopes that ran the old one are invalidated.
 */
public class ComposableBlock implements SuspendBiFunction, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int key;
    public Object lambda;
    public final boolean tracked;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    public ComposableBlock(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    /** Replaces the lambda; scopes that ran a different one compose again. */
    public final void update(Object newLambda) {
        if (newLambda == lambda) {
            return;
        }
        lambda = newLambda;
        if (tracked) {
            ArrayList<RecomposeScope> copy;
            synchronized (scopes) {
                copy = new ArrayList<>(scopes);
                scopes.clear();
            }
            for (RecomposeScope s : copy) {
                s.invalidate();
            }
        }
    }

    private int begin(Composer composer, int paramCount, int changed) {
        composer.startRestartGroup(key);
        if (tracked) {
            RecomposeScope scope = composer.getRecomposeScope();
            synchronized (scopes) {
                scopes.removeIf(s -> s.released);
                if (!scopes.contains(scope)) {
                    scopes.add(scope);
                }
            }
        }
        int shift = 1 + 3 * paramCount;
        // The lambda's own changed bits come from changedInstance on the wrapped lambda, where
        // Compose's ComposableLambdaImpl asks composer.changed about the block instance itself.
        // With one parameter the shift is 4, so 16 (same) or 32 (different) is or-ed into the
        // caller's flags.
        return changed | ((composer.changedInstance(lambda) ? 2 : 1) << shift);
    }

    private Object call(Object[] params, Object c, Object changedObject) {
        Composer composer = (Composer) c;
        int changed = ((Number) changedObject).intValue();
        int dirty = begin(composer, params.length, changed);
        Object result;
        switch (params.length) {
            case 0:
                result = Functions.invoke2(lambda, composer, dirty);
                break;
            case 1:
                result = Functions.invoke3(lambda, params[0], composer, dirty);
                break;
            default:
                result = Functions.invokeN(lambda, concat(params, composer, dirty));
                break;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(this, params, changed);
        }
        return result;
    }

    private static Object[] concat(Object[] params, Object composer, int changed) {
        Object[] all = new Object[params.length + 2];
        System.arraycopy(params, 0, all, 0, params.length);
        all[params.length] = composer;
        all[params.length + 1] = changed;
        return all;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(new Object[0], composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(new Object[] {p1}, composer, changed);
    }

    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[] {p1, p2}, composer, changed);
    }

    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(new Object[] {p1, p2, p3}, composer, changed);
    }

    /** A one-parameter composable (a scoped cell) called with its receiver. */
    public Object render(Object receiver, Composer composer, int changed) {
        return invoke(receiver, composer, changed);
    }

    public Object render(Composer composer, int changed) {
        return invoke(composer, changed);
    }

    public Object dispatch(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    /** Re-runs the lambda with the same parameters when its scope is invalid. */
    static final class Restart implements SuspendBiFunction {
        final ComposableBlock owner;
        final Object[] params;
        final int changed;

        Restart(ComposableBlock owner, Object[] params, int changed) {
            this.owner = owner;
            this.params = params;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            return owner.call(params, composer, Bits.updateChangedFlags(changed) | 1);
        }
    }
}
