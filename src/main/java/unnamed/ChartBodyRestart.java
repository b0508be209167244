/*
 * Holds every argument of one ChartBody call so that invoke, given a composer, calls ChartBody
 * again with the same values. The second argument of invoke is never read, and each call returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/** Recomposes LineLayoutKt.ChartBody with the arguments, changed bits and defaults of its last call. */
public final class ChartBodyRestart implements SuspendBiFunction {
    public final PdfPageCacheManager cache;
    public final int pageIndex;
    public final UiModifier modifier;
    public final ChartStyle style;
    public final long backgroundColor;
    public final boolean legendOpen;
    public final boolean defaultHidden;
    public final UnaryCallback onAxisRangeChanged;
    /**
     * The changed bits of the captured call. invoke ORs in bit 0 before passing them through
     * Bits.updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back to ChartBody exactly as captured.
     */
    public final int defaults;

    public ChartBodyRestart(PdfPageCacheManager cache, int pageIndex, UiModifier modifier, ChartStyle style,
            long backgroundColor, boolean legendOpen, boolean defaultHidden, UnaryCallback onAxisRangeChanged, int changed,
            int defaults) {
        this.cache = cache;
        this.pageIndex = pageIndex;
        this.modifier = modifier;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.legendOpen = legendOpen;
        this.defaultHidden = defaultHidden;
        this.onAxisRangeChanged = onAxisRangeChanged;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first invoke argument is cast to UiComposer, so any other type throws
        // ClassCastException.
        LineLayoutKt.ChartBody(cache, pageIndex, modifier, style, backgroundColor, legendOpen, defaultHidden, onAxisRangeChanged,
                (UiComposer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
