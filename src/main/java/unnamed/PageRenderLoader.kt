package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The LaunchedEffect block of the PDF page view (LineLayoutKt.ChartBody) that renders the page
 * picture: once the view has a width (sizeState, a PackedSize) it asks the page cache for the page
 * at that width and the height the page ratio gives (A4 when the ratio has not loaded within 2 s), and puts it in
 * imageState as ImageData. It renders again when the width changes.
 */
class PageRenderLoader(
    @JvmField val sizeState: ValueHolder,
    @JvmField val cache: PdfPageCacheManager,
    @JvmField val pageIndex: Int,
    @JvmField val ratioState: ValueHolder,
    @JvmField val imageState: ValueHolder,
    @JvmField val continuation: Any?
) : SuspendBlock {

    suspend fun render() {
        var renderedWidth = 0
        var waited = 0L
        while (true) {
            val width = ((sizeState.value as PackedSize).packed shr 32).toInt()
            val ratio = ratioState.value as RatioHolder?
            // The cache keeps one picture per page and width, so the first render waits (up to 2 s)
            // for the page's own ratio.
            if (width > 0 && width != renderedWidth && (ratio != null || waited >= RATIO_WAIT_MS)) {
                val aspect = if (ratio != null && ratio.height > 0f) ratio.width / ratio.height else 0.70665085f
                val height = Math.max(1, Math.round(width / aspect))
                val tile = cache.getPageTile(pageIndex, width, height, RenderQuality.FULL)
                if (tile != null) {
                    imageState.setValue(ImageData(tile.bitmap))
                }
                renderedWidth = width
            }
            delay(POLL_MS)
            waited += POLL_MS
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        ::render.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

private const val POLL_MS = 100L
private const val RATIO_WAIT_MS = 2000L
