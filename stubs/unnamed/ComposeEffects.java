package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the Compose runtime's effects: LaunchedEffect (a coroutine started when the
 * effect enters the composition, cancelled when it leaves or its keys change), DisposableEffect
 * (its block runs on entering, the result's dispose on leaving or on a key change), SideEffect
 * (runs after each composition pass) and rememberCoroutineScope. The holders CoroutineDebugHelper,
 * ComposeHelpers, Effects, UiHelpers, ModifierOps and ScopeFactory call these.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** The scope handed to a DisposableEffect block. */
    public static final Object DISPOSABLE_SCOPE = new Object() {
        @Override
        public String toString() {
            return "DisposableEffectScope";
        }
    };

    static final class LaunchedEffectImpl implements RememberObserver {
        final Object block;
        Job job;

        LaunchedEffectImpl(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CompositionCoroutineScope.MAIN);
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() {
                        @Override
                        public Object invoke(kotlinx.coroutines.CoroutineScope s, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
                            return Functions.invoke2(block, new CompositionCoroutineScope(s.getCoroutineContext()),
                                    new ContinuationAdapter(c));
                        }
                    });
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        final Object block;
        Object result;

        DisposableEffectImpl(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            result = Functions.invoke1(block, DISPOSABLE_SCOPE);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r != null) {
                Functions.dispose(r);
            }
        }
    }

    private static void rememberEffect(Composer composer, boolean keysChanged, RememberObserver effect) {
        Object slot = composer.rememberedValue();
        if (keysChanged || slot == Marker.EMPTY) {
            composer.updateRememberedValue(effect);
        }
    }

    public static void launchedEffect(Object key, Object block, Composer composer) {
        boolean changed = composer.changed(key);
        rememberEffect(composer, changed, new LaunchedEffectImpl(block));
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        rememberEffect(composer, changed, new LaunchedEffectImpl(block));
    }

    public static void disposableEffect(Object key, Object block, Composer composer) {
        boolean changed = composer.changed(key);
        rememberEffect(composer, changed, new DisposableEffectImpl(block));
    }

    public static void sideEffect(Object block, Composer composer) {
        composer.recordSideEffect(block);
    }

    /** rememberCoroutineScope: one scope per call site, cancelled when it leaves the composition. */
    public static CompositionCoroutineScope rememberCoroutineScope(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new CompositionCoroutineScope();
            composer.updateRememberedValue(slot);
        }
        return (CompositionCoroutineScope) slot;
    }

    /** A composition scope for the caller to remember (the caller keeps it in its own slot). */
    public static CompositionCoroutineScope createScope(Composer composer) {
        return new CompositionCoroutineScope();
    }
}
