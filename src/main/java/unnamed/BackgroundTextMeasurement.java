/*
 * Decides whether text measurement is handed to a background Executor read from the composition
 * local a, and submits a BackgroundTextMeasureTask when it is. b(int) allows this only on API 28
 * or later, for lengths from 8 to 999, and on devices with at least four processors.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundTextMeasurement {
    public static final StaticProvidableCompositionLocal a;

    public static Boolean b;

    public static final boolean b(int textLength) {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        // Lengths 8 and 999 pass this test; 7 and 1000 return false before the processor check.
        if (textLength < 8 || 1000 <= textLength) {
            return false;
        }
        Boolean bool = b;
        if (bool == null) {
            // The processor count is checked only on the first call that reaches here, and the
            // answer is cached in b.
            Boolean bool2 = Runtime.getRuntime().availableProcessors() >= 4;
            b = bool2;
            bool = bool2;
        }
        return bool.booleanValue();
    }

    public static final void a(AnnotatedCharSequence text, MeasureTextStyle textPaint, PlatformTextStyle platformTextStyle, List inlineDrawables, boolean centerVertically, ComposerImpl composer) {
        Executor executor = (Executor) composer.consume(a);
        // A missing executor or a rejected length opens and closes an empty replace group and
        // returns without submitting anything.
        if (executor == null || !b(text.text.length())) {
            composer.startReplaceGroup(317137883);
            composer.end(false);
            return;
        }

        // Both paths call startReplaceGroup with different numbers and then end(false), so the calls stay paired
        // whichever way the method returns.
        composer.startReplaceGroup(315439796);
        LayoutDirectionRef layoutDirection = (LayoutDirectionRef) composer.consume(LayoutCompositionLocals.LocalLayoutDirection);
        DensityRef density = (DensityRef) composer.consume(LayoutCompositionLocals.LocalDensity);

        try {
            executor.execute(new BackgroundTextMeasureTask(textPaint, layoutDirection, inlineDrawables, text, density, platformTextStyle, centerVertically));
        } catch (RejectedExecutionException e) {
            // a rejected task is dropped
        }

        composer.end(false);
    }

    static {
        DefaultValueLambda factory = new DefaultValueLambda(16);
        a = new StaticProvidableCompositionLocal(1, factory);
    }
}
