package unnamed

import dev.nucleusframework.pdfium.jvm.PdfiumBridge
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

// The names PdfPageCacheManager.kt gives the render classes.

/** An open PDF document as the page cache holds it. */
typealias PdfDocumentHandle = PdfSource

/** The render quality, PdfPageRenderer's RenderMode. */
typealias RenderQuality = RenderMode

/** A rendered page bitmap. */
typealias CachedBitmap = RenderedBitmap

/** Where documents are opened: off the main thread, on the I/O pool. */
object PdfIo {
    val dispatcher: CoroutineContext = Dispatchers.IO
}

/** Opening a PDF failed; the message is shown and the cause kept. */
class PdfOpenError(message: String, cause: Throwable?) : Exception(message, cause)

/**
 * A PDF opened once per renderer in PDFium: one document handle (and its form handle, for
 * annotations) per renderer, each used only from its own single thread (renderContexts), since a
 * PDFium document must not be used from two threads at once. Renders go to the renderers in turn.
 */
class PdfSource(
    @JvmField val documentHandles: LongArray,
    @JvmField val annotationHandles: LongArray,
    val pageCount: Int,
    val info: PdfDocumentInfo,
    val renderContexts: List<CoroutineContext>,
    private val executors: List<java.util.concurrent.ExecutorService>
) {
    private val nextRenderer = AtomicInteger()

    /** The document's bytes, for what the app's own PDF engine reads of its pages (PdfTextLayer). */
    @JvmField var bytes: ByteArray? = null

    /** The index of the renderer the next render uses. */
    fun pickRenderer(): Int = Math.floorMod(nextRenderer.getAndIncrement(), documentHandles.size)

    /**
     * Renders page pageIndex at width by height pixels with renderer documentIndex: PdfPageRenderer
     * run by PageRenderer.render on the renderer's own thread. Null when PDFium can't load the page
     * (PdfPageRenderer logs it), which getPageTile passes on as no tile.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun render(documentIndex: Int, width: Int, height: Int, pageIndex: Int, quality: RenderQuality): CachedBitmap =
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<CachedBitmap> ->
            val block = PdfPageRenderer(this, documentIndex, width, height, pageIndex, quality, null)
            PageRenderer.render(renderContexts[documentIndex], block, ContinuationAdapter(continuation))
        }

    fun close() {
        for (index in documentHandles.indices) {
            if (annotationHandles[index] != 0L) PdfiumBridge.nExitFormFill(annotationHandles[index])
            PdfiumBridge.nCloseDocument(documentHandles[index])
        }
        executors.forEach { it.shutdown() }
    }
}

/** How many PDFium copies of a document render at once. */
private const val RENDERERS = 2

/**
 * Opens the PDF bytes in PDFium once per renderer. Throws when PDFium can't open the file. The
 * document information is the app's engine's to read (the import does); PDFium gives none here.
 */
fun createPdfHandle(bytes: ByteArray, password: String?): PdfSource {
    val secret = password?.toByteArray(Charsets.ISO_8859_1)
    val documents = LongArray(RENDERERS)
    val forms = LongArray(RENDERERS)
    for (index in 0 until RENDERERS) {
        val document = PdfiumBridge.nOpenDocument(bytes, secret)
        if (document == 0L) {
            for (opened in 0 until index) {
                PdfiumBridge.nExitFormFill(forms[opened])
                PdfiumBridge.nCloseDocument(documents[opened])
            }
            throw IllegalStateException("PDFium open failed (err=" + PdfiumBridge.nGetLastError() + ")")
        }
        documents[index] = document
        forms[index] = PdfiumBridge.nInitFormFill(document)
    }
    val executors = List(RENDERERS) { index ->
        Executors.newSingleThreadExecutor { task -> Thread(task, "pdf-render-$index").apply { isDaemon = true } }
    }
    return PdfSource(documents, forms, PdfiumBridge.nGetPageCount(documents[0]), PdfDocumentInfo(),
        executors.map { it.asCoroutineDispatcher() }, executors).also { it.bytes = bytes }
}
