package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Holds at most one open document and two byte-limited bitmap caches.
 */
class PdfPageCacheManager {
    var document: PdfDocumentHandle? = null
    val scope = CoroutineScope(JobFactory.create() + BackgroundDispatcher)

    val openMutex = StateCell()
    val renderMutex = StateCell()
    val tileMutex = StateCell()

    val _pageCount = StateFlows.stateOf(0)
    val loading = StateFlows.stateOf(false)
    val error = StateFlows.stateOf<Throwable?>(null)
    val documentInfo = StateFlows.stateOf(PdfDocumentInfo())
    val pageCount: Int
        get() = _pageCount.value

    /**
     * 64 * 1024 * 1024 = 67,108,864 bytes.
     */
    val tileCache = BitmapLruCache(64L * 1024 * 1024) // 64MB for tiles
    val bitmapCache = BitmapLruCache(12L * 1024 * 1024)

    init {
        StateFlows.stateOf(1f)
    }

    suspend fun openDocument(bytes: ByteArray) {
        // Serializes opens so one call's close and create cannot interleave with another's.
        openMutex.lock()
        try {
            loading.value = true
            error.value = null
            try {
                document?.close()
                // While loading, and after a failure, document is null, so getPageTile returns
                // null.
                document = null

                renderMutex.lock()
                try {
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
                // With a page count of 0, getPageTile rejects every page index.
                _pageCount.value = 0
                documentInfo.value = PdfDocumentInfo()
            } finally {
                loading.value = false
            }
        } finally {
            openMutex.unlock(null)
        }
    }

    suspend fun getPageTile(pageIndex: Int, slicePx: Int, offsetPx: Int, quality: RenderQuality): CachedBitmap? {
        val handle = document ?: return null
        if (slicePx <= 0 || offsetPx <= 0 || pageIndex < 0 || pageIndex >= pageCount) return null

        // The cache key uses the slice rounded up to a multiple of 32
        val roundedSlice = (slicePx + 31) / 32 * 32
        // Only FULL quality reads and fills the cache; other qualities always render.
        if (quality == RenderQuality.FULL) {
            renderMutex.lock()
            val cached = try {
                // slicePx 100 gives (131 / 32) * 32 = 128, so slices 97 to 128 share a key.
                val key = TileCacheKey(pageIndex, roundedSlice)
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

        val heightPx = handle.pickRenderer()
        val renderParams: suspend CoroutineScope.() -> CachedBitmap = {
            handle.render(heightPx, slicePx, offsetPx, pageIndex, quality)
        }

        val aggregator = handle.renderContexts[heightPx]
        // The render runs on the context that pickRenderer's result selects.
        val result = withContext(aggregator, renderParams)
        if (quality == RenderQuality.FULL) {
            renderMutex.lock()
            try {
                tileCache.put(pageIndex, roundedSlice, result)
            } finally {
                renderMutex.unlock(null)
            }
        }
        return result
    }

}
