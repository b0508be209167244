/*
 * Keeps the arguments of one pdfReaderScreen call so that invoking it with a composer repeats that
 * call.
 */
package unnamed;

/** Re-runs ReaderUtils.pdfReaderScreen with the same arguments when its scope recomposes (variant: which exit registered it). */
public final class PdfScreenRestart implements SuspendBiFunction {
    final PdfViewModel viewModel;
    final long bookId;
    final kotlin.jvm.functions.Function0 onBack;
    final int changed;
    final int variant;

    public PdfScreenRestart(PdfViewModel viewModel, long bookId, kotlin.jvm.functions.Function0 onBack, int changed, int variant) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.onBack = onBack;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer argument is cast to UiComposer, and the stored changed bits are OR-ed with
        // 1 before Bits.updateChangedFlags recomputes them for the repeated call.
        ReaderUtils.pdfReaderScreen(viewModel, bookId, onBack, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
