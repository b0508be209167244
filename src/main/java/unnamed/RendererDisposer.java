package unnamed;

/** The DisposableEffect block of the PDF reader's renderer (kind 1): the renderer's document is closed when the effect is disposed. */
public final class RendererDisposer implements kotlin.jvm.functions.Function1 {
    public final PdfRendererHolder renderer;
    public final int kind;

    public RendererDisposer(PdfRendererHolder renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (kotlinx.coroutines.DisposableHandle) renderer::close;
    }
}
