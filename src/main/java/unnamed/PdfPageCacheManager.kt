/*
 * Opens a PDF from raw bytes and renders page bitmaps, publishing page count, a loading flag, the
 * last error and document info as observable state. openDocument holds openMutex throughout: it
 * closes the previous handle, empties both caches under their own locks, then creates the new
 * handle on PdfIo.dispatcher. getPageTile returns null until a document is open, answers FULL
 * quality requests from tileCache when it can, and otherwise renders on a context picked by the
 * handle. Only FULL renders are stored in tileCache, under renderMutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PdfPageCacheManager {
    var document: PdfDocumentHandle? = null
    val scope = CoroutineScope(JobFactory.create() + BackgroundDispatcher)

    val openMutex = StateCell()
    val renderMutex = StateCell()
    val tileMutex = StateCell()

    /**
     * pageCount reads this, so it is 0 before any open and after a failed one, which makes
     * getPageTile reject every page index.
     */
    val _pageCount = StateFlows.stateOf(0)
    val loading = StateFlows.stateOf(false)
    val error = StateFlows.stateOf<Throwable?>(null)
    val documentInfo = StateFlows.stateOf(PdfDocumentInfo())
    val pageCount: Int
        get() = _pageCount.value

    val tileCache = BitmapLruCache(64L * 1024 * 1024) // 64MB for tiles
    val bitmapCache = BitmapLruCache(12L * 1024 * 1024)

    init {
        StateFlows.stateOf(1f)
    }

    /**
     * On failure document stays null, page count and info are reset, and the cause is wrapped in
     * PdfOpenError; loading is cleared whether or not the open succeeded.
     */
    suspend fun openDocument(bytes: ByteArray) {
        openMutex.lock()
        try {
            loading.value = true
            error.value = null
            try {
                document?.close()
                document = null

                renderMutex.lock()
                try {
                    // Resetting currentSize along with the entries keeps the cache's size
                    // accounting at zero for the empty map.
                    tileCache.entries.clear()
                    tileCache.currentSize = 0L
                } finally {
                    renderMutex.unlock(null)
                }

                tileMutex.lock()
                try {
                    bitmapCache.entries.clear()
                    bitmapCache.currentSize = 0L
                } finally {
                    tileMutex.unlock(null)
                }

                val handle = withContext(PdfIo.dispatcher) { createPdfHandle(bytes, null) }
                document = handle
                _pageCount.value = handle.pageCount
                documentInfo.value = handle.info

            } catch (e: Throwable) {
                error.value = PdfOpenError(e.message ?: "Unable to open PDF", e)
                _pageCount.value = 0
                documentInfo.value = PdfDocumentInfo()
            } finally {
                loading.value = false
            }
        } finally {
            openMutex.unlock(null)
        }
    }

    suspend fun getPageTile(pageIndex: Int, widthPx: Int, heightPx: Int, quality: RenderQuality): CachedBitmap? {
        val handle = document ?: return null
        // pageIndex must lie in 0 until pageCount, and both sizes must be positive.
        if (widthPx <= 0 || heightPx <= 0 || pageIndex < 0 || pageIndex >= pageCount) return null

        // The cache key uses the width rounded up to a multiple of 32
        val roundedWidth = (widthPx + 31) / 32 * 32
        if (quality == RenderQuality.FULL) {
            renderMutex.lock()
            val cached = try {
                // widthPx 100 gives (131 / 32) * 32 = 128, so widths 97 to 128 share a key.
                val key = TileCacheKey(pageIndex, roundedWidth)
                val entries = tileCache.entries
                val hit = entries.remove(key) as CachedBitmap?
                // Re-insert a hit so it becomes the most recently used entry
                if (hit != null) entries[key] = hit
                hit
            } finally {
                renderMutex.unlock(null)
            }
            cached?.let { return it }
        }

        // The same index selects the renderer and the context whose dispatcher runs the render.
        val documentIndex = handle.pickRenderer()
        val renderBlock: suspend CoroutineScope.() -> CachedBitmap = {
            handle.render(documentIndex, widthPx, heightPx, pageIndex, quality)
        }

        val renderContext = handle.renderContexts[documentIndex]
        val result = withContext(renderContext, renderBlock)
        // The bitmap is stored under the rounded width, so a later FULL request for the same page
        // at any width from 97 to 128 px gets this bitmap, though it was rendered at 100 px.
        if (quality == RenderQuality.FULL) {
            renderMutex.lock()
            try {
                tileCache.put(pageIndex, roundedWidth, result)
            } finally {
                renderMutex.unlock(null)
            }
        }
        return result
    }

}
