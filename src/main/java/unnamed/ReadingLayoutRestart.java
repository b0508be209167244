/*
 * Holds the arguments of one readingLayoutSettings call so that the composition runtime can
 * restart that call later with the same layout, callback, images and disabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Re-runs ReaderUtils2.readingLayoutSettings with the same arguments when its scope recomposes. */
public final class ReadingLayoutRestart implements SuspendBiFunction {
    final ReadingLayout layout;
    final Object onLayoutChange;
    final LayoutPreviewImages images;
    final boolean disabled;
    final int changed;
    final int defaults;

    public ReadingLayoutRestart(ReadingLayout layout, Object onLayoutChange, LayoutPreviewImages images, boolean disabled, int changed, int defaults) {
        this.layout = layout;
        this.onLayoutChange = onLayoutChange;
        this.images = images;
        this.disabled = disabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0 before Bits.updateChangedFlags adjusts the flags. The incoming
        // flags argument is not read, and onLayoutChange, stored as Object, is cast back to a
        // Function1 here.
        ReaderUtils2.readingLayoutSettings(layout, (Function1<Object, Unit>) onLayoutChange, images, disabled, (Composer) composer,
                Bits.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
