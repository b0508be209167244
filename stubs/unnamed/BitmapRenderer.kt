// Stand-in for Compose UI's GraphicsLayer snapshot (toImageBitmap) under the name BitmapRenderer:
// renders a recorded picture into a new bitmap (Kotlin, since the member suspends).
package unnamed

import android.graphics.Bitmap

interface BitmapRenderer {
    suspend fun renderBitmap(picture: Picture): Bitmap
}
