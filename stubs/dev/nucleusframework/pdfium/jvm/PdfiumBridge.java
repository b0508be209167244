// Stand-in for the PDFium native renderer (the JNI bridge PdfPageRenderer calls): it is not rebuilt.
// A document is opened from its bytes (callers pass bytes, not the app's engine): its pages are the
// page objects ("/Type /Page") found in the file; a page is loaded by index and painted plain white
// at the asked size.
package dev.nucleusframework.pdfium.jvm;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PdfiumBridge {
    /** PDFium's error codes: FPDF_ERR_SUCCESS, FPDF_ERR_UNKNOWN, FPDF_ERR_FORMAT, FPDF_ERR_PAGE. */
    public static final long ERR_SUCCESS = 0L;
    public static final long ERR_UNKNOWN = 1L;
    public static final long ERR_FORMAT = 3L;
    public static final long ERR_PAGE = 6L;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1L);
    /** A page object's type entry: /Type /Page not followed by a name character (so not /Pages). */
    private static final Pattern PAGE_TYPE = Pattern.compile("/Type\\s*/Page(?![A-Za-z0-9])");

    /** Open documents by handle: their page counts. */
    private static final ConcurrentHashMap<Long, Integer> DOCUMENTS = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Long, Integer> PAGES = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Long, Long> FORMS = new ConcurrentHashMap<>();
    private static final ThreadLocal<Long> LAST_ERROR = ThreadLocal.withInitial(() -> ERR_SUCCESS);

    private PdfiumBridge() {
    }

    /** Opens a document from its bytes; 0 (FPDF_ERR_FORMAT) when they are not a PDF with pages. */
    public static long nOpenDocument(byte[] data, byte[] password) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            LAST_ERROR.set(ERR_FORMAT);
            return 0L;
        }
        int pages = 0;
        Matcher matcher = PAGE_TYPE.matcher(text);
        while (matcher.find()) {
            pages++;
        }
        if (pages == 0) {
            LAST_ERROR.set(ERR_FORMAT);
            return 0L;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        DOCUMENTS.put(handle, pages);
        LAST_ERROR.set(ERR_SUCCESS);
        return handle;
    }

    public static void nCloseDocument(long document) {
        DOCUMENTS.remove(document);
    }

    public static int nGetPageCount(long document) {
        Integer pages = DOCUMENTS.get(document);
        return pages == null ? 0 : pages;
    }

    /** The form (annotation) handle of an open document; 0 for an unknown document. */
    public static long nInitFormFill(long document) {
        if (!DOCUMENTS.containsKey(document)) {
            return 0L;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        FORMS.put(handle, document);
        return handle;
    }

    public static void nExitFormFill(long form) {
        FORMS.remove(form);
    }

    /** Loads page pageIndex of the document; 0 (error FPDF_ERR_PAGE) when there is no such page. */
    public static long nLoadPage(long document, int pageIndex) {
        Integer pages = DOCUMENTS.get(document);
        if (pages == null) {
            LAST_ERROR.set(ERR_UNKNOWN);
            return 0L;
        }
        if (pageIndex < 0 || pageIndex >= pages) {
            LAST_ERROR.set(ERR_PAGE);
            return 0L;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        PAGES.put(handle, pageIndex);
        LAST_ERROR.set(ERR_SUCCESS);
        return handle;
    }

    public static void nClosePage(long page) {
        PAGES.remove(page);
    }

    /** Paints the loaded page plain white over width by height pixels of the bitmap. */
    public static boolean nRenderPageToBitmap(long page, long form, Bitmap bitmap, int width, int height, int flags) {
        if (!PAGES.containsKey(page) || bitmap == null || bitmap.getWidth() < width || bitmap.getHeight() < height) {
            LAST_ERROR.set(ERR_UNKNOWN);
            return false;
        }
        bitmap.eraseColor(Color.WHITE);
        LAST_ERROR.set(ERR_SUCCESS);
        return true;
    }

    public static long nGetLastError() {
        return LAST_ERROR.get();
    }
}
