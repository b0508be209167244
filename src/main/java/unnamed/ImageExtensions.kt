package unnamed

import android.graphics.Bitmap
import android.media.Image

/** ReaderUtils2.imageToBitmap as ImageDecoder.kt calls it, on the image. */
fun Image.imageToBitmap(): Bitmap = ReaderUtils2.imageToBitmap(this)
