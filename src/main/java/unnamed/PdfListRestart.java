/*
 * Captures the arguments of one pdfPageList call so the composer can replay it. invoke ignores its
 * flags argument and passes the stored changed bits, with the lowest bit set, through
 * Bits.updateChangedFlags.
 */
package unnamed;

/** Re-runs ReaderUtils.pdfPageList with the same arguments when its scope recomposes. */
public final class PdfListRestart implements SuspendBiFunction {
    final ReaderSettings settings;
    final PdfRendererHolder renderer;
    final ReaderState state;
    final PdfViewModel viewModel;
    final int changed;
    final int variant;

    public PdfListRestart(ReaderSettings settings, PdfRendererHolder renderer, ReaderState state, PdfViewModel viewModel, int changed, int variant) {
        this.settings = settings;
        this.renderer = renderer;
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ReaderUtils.pdfPageList(settings, renderer, state, viewModel, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        // The replay produces no value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
