/*
 * Keeps every argument of one ReaderUtils2.displaySettings call and replays that call when the
 * composer restarts its scope. Each setting is stored next to its change callback. The callbacks
 * are held untyped and cast back to Function1 only at the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Re-runs ReaderUtils2.displaySettings with the same arguments when its scope recomposes. */
public final class DisplaySettingsRestart implements SuspendBiFunction {
    final int columnCount;
    final Object onColumnCountChange;
    final TitleOverflow titleOverflow;
    final Object onTitleOverflowChange;
    final AlignmentOption alignment;
    final Object onAlignmentChange;
    final boolean progressEnabled;
    final Object onProgressEnabledChange;
    final boolean clockEnabled;
    final Object onClockEnabledChange;
    final LayoutPreviewImages images;
    /**
     * The change-flag word of the original call. invoke sets its bit 0 before passing it through
     * Bits.updateChangedFlags, so a stored 4 goes in as 5.
     */
    final int changed;

    public DisplaySettingsRestart(int columnCount, Object onColumnCountChange, TitleOverflow titleOverflow, Object onTitleOverflowChange,
            AlignmentOption alignment, Object onAlignmentChange, boolean progressEnabled, Object onProgressEnabledChange, boolean clockEnabled,
            Object onClockEnabledChange, LayoutPreviewImages images, int changed) {
        this.columnCount = columnCount;
        this.onColumnCountChange = onColumnCountChange;
        this.titleOverflow = titleOverflow;
        this.onTitleOverflowChange = onTitleOverflowChange;
        this.alignment = alignment;
        this.onAlignmentChange = onAlignmentChange;
        this.progressEnabled = progressEnabled;
        this.onProgressEnabledChange = onProgressEnabledChange;
        this.clockEnabled = clockEnabled;
        this.onClockEnabledChange = onClockEnabledChange;
        this.images = images;
        this.changed = changed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object flags) {
        // The arguments go back in the order displaySettings takes them, each callback right after
        // its value. Swapping two callbacks would still compile, since all are cast to the same
        // type, but would wire a setting to the wrong handler.
        ReaderUtils2.displaySettings(columnCount, (Function1<Object, Unit>) onColumnCountChange, titleOverflow,
                (Function1<Object, Unit>) onTitleOverflowChange, alignment, (Function1<Object, Unit>) onAlignmentChange, progressEnabled,
                (Function1<Object, Unit>) onProgressEnabledChange, clockEnabled, (Function1<Object, Unit>) onClockEnabledChange, images,
                (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
