/*
 * Coroutine lambda that renders one page of an open PDFium document into a new ARGB_8888 bitmap of
 * the requested width and height. invoke builds a fresh copy bound to the given continuation and
 * runs it. invokeSuspend loads the page, renders it with flags chosen by the render mode and wraps
 * the bitmap. A failed load logs the error and returns null, and a failed render throws
 * IllegalStateException.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.Bitmap;

import dev.nucleusframework.pdfium.jvm.PdfiumBridge;

public final class PdfPageRenderer extends SuspendLambda implements SuspendBiFunction {
    public final PdfSource source;
    public final int documentIndex;
    public final int width;
    public final int height;
    public final int pageIndex;
    public final RenderMode renderMode;

    public PdfPageRenderer(PdfSource pdfSource, int documentIndex, int width, int height, int pageIndex, RenderMode renderMode, KotlinContinuation continuation) {
        super(2, continuation);
        this.source = pdfSource;
        this.documentIndex = documentIndex;
        this.width = width;
        this.height = height;
        this.pageIndex = pageIndex;
        this.renderMode = renderMode;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        Filter filter = (Filter) scope;
        // create copies every field, so each invocation runs on its own instance.
        return ((PdfPageRenderer) create((KotlinContinuation) obj, filter)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final KotlinContinuation create(KotlinContinuation continuation, Object obj) {
        PdfSource pdfSource = this.source;
        int documentIndex = this.documentIndex;
        return new PdfPageRenderer(pdfSource, documentIndex, this.width, this.height, this.pageIndex, this.renderMode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown here, before any native call.
        ComposeUtils2.throwIfFailure(result);
        // documentIndex selects the handle from the source's handle array. An index outside that
        // array throws before anything is allocated.
        long handle = this.source.documentHandles[this.documentIndex];
        long handle2 = 0L;
        Bitmap createBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        Bitmap bitmap = createBitmap;
        int pageIndex = this.pageIndex;
        long nLoadPage = PdfiumBridge.nLoadPage(handle, pageIndex);
        // A page handle of 0 means the load failed. The logged message includes the page index and
        // the last PDFium error. The method returns null instead of throwing, and the bitmap
        // already allocated is simply dropped.
        if (nLoadPage == handle2) {
            ErrorLog.report(HashCombiner.concat("PDFium load page ", pageIndex, " failed (err=", PdfiumBridge.nGetLastError(), ")"));
            return null;
        }
        try {
            // Only FULL mode passes the document's annotation handle; any other mode passes 0.
            long annots = this.renderMode == RenderMode.FULL ? this.source.annotationHandles[this.documentIndex] : 0L;
            int width = this.width;
            int height = this.height;
            // Ordinal 0 maps to flags 0 and ordinal 1 maps to flags 1. Any other ordinal throws,
            // so adding a render mode requires a new branch here.
            int ordinal = this.renderMode.ordinal();
            int flags = 0;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnexpectedBranchException();
                }
                flags = 1;
            }
            boolean nRenderPageToBitmap = PdfiumBridge.nRenderPageToBitmap(nLoadPage, annots, bitmap, width, height, flags);
            boolean nRenderPageToBitmap2 = nRenderPageToBitmap;
            if (nRenderPageToBitmap2) {
                return new RenderedBitmap(bitmap);
            }
            long nGetLastError = PdfiumBridge.nGetLastError();
            String concat = "PDFium render failed (err=" + nGetLastError + ")";
            IllegalStateException illegalStateException = new IllegalStateException(concat.toString());
            throw illegalStateException;
        } finally {
            PdfiumBridge.nClosePage(nLoadPage);
        }
    }
}
