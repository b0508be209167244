/*
 * Opens an in-memory three-page PDF with PdfPageCacheManager and checks the page count, the error
 * state, and the size, colour and caching of the tiles that getPageTile returns. Each test makes
 * its own manager, calls openDocument before asking for tiles, and runs inside runBlocking. The
 * third test opens bytes that are not a PDF and expects no pages, an error and no tile.
 */
package unnamed

import android.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The PDF reader's page images (D1): PdfPageCacheManager opens a PDF and renders page tiles
 * through PdfPageRenderer, with PDFium's plain stand-in drawing each page white.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfPageRenderTest {
    private fun threePagePdf(): ByteArray {
        val body = StringBuilder("%PDF-1.7\n")
        body.append("1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n")
        // All three pages inherit the 200 x 300 MediaBox from the Pages node, and the file has no
        // xref table.
        body.append("2 0 obj\n<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 200 300] >>\nendobj\n")
        for (n in 3..5) body.append("$n 0 obj\n<< /Type /Page /Parent 2 0 R >>\nendobj\n")
        body.append("trailer\n<< /Root 1 0 R >>\n%%EOF\n")
        return body.toString().toByteArray(Charsets.ISO_8859_1)
    }

    @Test
    fun rendersAPageWhiteAtTheAskedSize() = runBlocking {
        val manager = PdfPageCacheManager()
        manager.openDocument(threePagePdf())
        assertEquals(3, manager.pageCount)
        assertNull(manager.error.value)

        // Page numbers start at 0, so this asks for the second page at its full size.
        val tile = manager.getPageTile(1, 200, 300, RenderMode.FULL)
        assertNotNull(tile)
        val bitmap = tile!!.bitmap
        assertEquals(200, bitmap.width)
        assertEquals(300, bitmap.height)
        // Two opposite corners and the centre are checked.
        for ((x, y) in listOf(0 to 0, 199 to 299, 100 to 150)) {
            assertEquals(Color.WHITE, bitmap.getPixel(x, y))
        }
    }

    @Test
    fun fullTilesAreCachedUnderTheRoundedWidth() = runBlocking {
        val manager = PdfPageCacheManager()
        manager.openDocument(threePagePdf())
        val first = manager.getPageTile(0, 200, 300, RenderMode.FULL)
        // 200 and 210 both round up to 224, so the second call is served from the cache.
        assertSame(first, manager.getPageTile(0, 210, 315, RenderMode.FULL))
        // 230 rounds past 224, so a new tile is rendered.
        assertNotSame(first, manager.getPageTile(0, 230, 345, RenderMode.FULL))
        // Preview tiles are never cached.
        val preview = manager.getPageTile(0, 200, 300, RenderMode.PREVIEW)
        assertNotSame(preview, manager.getPageTile(0, 200, 300, RenderMode.PREVIEW))
    }

    @Test
    fun aFileThatIsNotAPdfLeavesNoPages() = runBlocking {
        val manager = PdfPageCacheManager()
        // The bad bytes do not throw; the failure shows up in the error state instead.
        manager.openDocument("not a pdf".toByteArray())
        assertEquals(0, manager.pageCount)
        assertTrue(manager.error.value is PdfOpenError)
        // With no pages, a tile request gives null.
        assertNull(manager.getPageTile(0, 200, 300, RenderMode.FULL))
    }
}
