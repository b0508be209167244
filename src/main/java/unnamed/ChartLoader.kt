package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The LaunchedEffect block of the PDF page view (LineLayoutKt.ChartBody) that reads one thing of
 * a page off the main thread and puts it in state: kind 0 the page size (RatioHolder), 1 the text
 * layer (ChartSeries), 2 the link layer (ChartLines). Null when the page can't be read.
 */
class ChartLoader(
    @JvmField val cache: PdfPageCacheManager,
    @JvmField val pageIndex: Int,
    @JvmField val state: ValueHolder,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int
) : SuspendBlock {

    suspend fun load() {
        val value = withContext(Dispatchers.IO) {
            try {
                when (kind) {
                    0 -> PdfTextLayer.pageSize(cache, pageIndex)
                    1 -> PdfTextLayer.pageText(cache, pageIndex)
                    else -> PdfTextLayer.pageLinks(cache, pageIndex)
                }
            } catch (e: RuntimeException) {
                null
            }
        }
        state.setValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        ::load.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
