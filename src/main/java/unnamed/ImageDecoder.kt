/*
 * Decodes image bytes into ARGB pixel bitmaps, and also acts as a family of kind-tagged objects
 * that implement several small interfaces. decodeImage looks at the leading signature bytes, picks
 * a format and hands off to a decoder for that format. GIF and TIFF are decoded here: decodeGif
 * uses readColorTable, readSubBlocks and emitLzwCode to expand one LZW image, and decodeTiff
 * collects strip or tile data into plane buffers before converting it to ARGB. Each instance
 * carries an integer kind; getInsets and renderBitmap branch on it. The remaining members return
 * fixed values, or rebuild PDF arrays and dictionaries with their strings decrypted, and reuse the
 * input container when nothing inside it changed.
 */
package unnamed

import kotlin.Pair

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import android.util.Log
import android.view.DisplayCutout
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Instances differ only by kind. The companion constants are instances with fixed kinds, and the
 * interface methods below pick their behaviour by comparing kind against specific numbers.
 */
class ImageDecoder(@JvmField val kind: Int) : WindowInsetsProvider, SizeProvider, ContextDimension, UnspecifiedSizeProvider, ValueReader, BitmapRenderer, LayoutDirectionProvider {
    companion object {
        /**
         * Parses the header, the logical screen descriptor and the optional global color table,
         * then walks blocks until the first image descriptor. It LZW-decodes that image, paints it
         * onto a screen-sized ARGB canvas and returns the canvas as a frame. A graphic control
         * extension seen before the image sets the transparent index. The loop ends after the
         * first image or at the trailer, so the result holds at most one frame.
         */
        fun decodeGif(data: ByteArray): GifFrames {
            val reader = BinaryBuffer(data, 0, 2)
            // The six-byte signature must be one of the two GIF versions; anything else is
            // rejected before any dimension is read.
            val magic = reader.readBytes(6).toAsciiString()
            if (magic != "GIF87a" && magic != "GIF89a") throw ImageFormatException("not a GIF: bad magic \"$magic\"", null)

            // Screen width and height are little-endian 16-bit values, so each lies in 0..65535.
            val screenWidth = reader.readUnsignedShortLE()
            val screenHeight = reader.readUnsignedShortLE()
            // packed holds the global color table flag in bit 0x80 and the table's size exponent
            // in its low three bits.
            val packed = reader.readU8()
            reader.skip(2) /* background color index, aspect ratio - unused */
            if (screenWidth == 0 || screenHeight == 0) {
                throw ImageFormatException("GIF: zero dimension ${screenWidth}x$screenHeight", null)
            }
            // Computed as Long so that even 65535x65535 (about 4.29e9 pixels) cannot overflow Int
            // before the limit check.
            val screenPixels = screenWidth.toLong() * screenHeight
            // The cap is 2^28 pixels; anything above it is refused before the canvas is allocated.
            if (screenPixels > 268435456L) {
                throw ImageFormatException("GIF: ${screenWidth}x$screenHeight exceeds safety limits", null)
            }
            // Rejects a declared canvas far larger than the input bytes could plausibly describe.
            if (screenWidth <= 0 || screenHeight <= 0 ||
                screenPixels > minOf(268435456L, maxOf(1048576L, data.size * 4096L))
            ) {
                // Worked example: a 100-byte input allows min(268435456, max(1048576, 409600)) =
                // 1048576 pixels, so 1024x1024 passes and 1025x1024 is rejected.
                throw ImageFormatException("GIF: ${screenWidth}x$screenHeight cannot come from ${data.size} bytes", null)
            }

            // A global table has 2^(n+1) entries, where n is the low three bits; packed 0xF7 gives
            // bits 8 and 256 colors.
            var globalTable = if ((packed and 0x80) != 0) {
                val bits = (packed and 0x07) + 1
                readColorTable(reader, bits)
            } else null
            // The Int product cannot overflow here because the 2^28 check above has already
            // passed.
            val totalPixels = screenWidth * screenHeight
            // Screen-sized canvas that starts all zero (transparent black); the image is painted
            // straight into it.
            val baseFrame = IntArray(totalPixels)

            val frames = ArrayList<GifFrame>()
            // These values come from the most recent graphic control extension and apply to the
            // image that follows. A key of -1 means no transparent index, and no 0..255 pixel
            // index can equal it.
            var disposal = 0
            var transparentKey = -1

            gife@ while (true) {
                // Block introducers follow the GIF layout: 0x2C is an image descriptor, 0x21 an
                // extension and 0x3B the trailer.
                when (val blockType = reader.readU8()) {
                    0x2C -> {
                        // Image position and size are relative to the logical screen; pixels
                        // falling outside the screen are clipped when the image is painted.
                        val left = reader.readUnsignedShortLE()
                        val top = reader.readUnsignedShortLE()
                        val imageWidth = reader.readUnsignedShortLE()
                        val imageHeight = reader.readUnsignedShortLE()
                        val imagePacked = reader.readU8()
                        if (imageWidth == 0 || imageHeight == 0) throw ImageFormatException("GIF: empty frame rect", null)

                        // The local table flag (0x80) and size exponent use the same layout as the
                        // screen descriptor's packed byte.
                        val localTable = if ((imagePacked and 0x80) != 0) {
                            val bits = (imagePacked and 0x07) + 1
                            readColorTable(reader, bits)
                        } else null
                        // A local table takes precedence over the global one for this image; an
                        // image with neither is rejected.
                        val colorTable = localTable ?: globalTable
                            ?: throw ImageFormatException("GIF: frame has no local color table and no global one exists", null)
                        // Bit 0x40 marks rows stored in interlaced pass order; they are reordered
                        // after decoding.
                        val interlaced = (imagePacked and 0x40) != 0

                        // minCodeSize is the LZW root size, and codes start one bit wider than it.
                        val minCodeSize = reader.readU8()
                        // All data sub-blocks are joined into one byte array before decoding, so
                        // codes may freely cross sub-block boundaries.
                        val compressed = readSubBlocks(reader)

                        // Exactly this many color indices are produced; decoding stops once the
                        // output is full.
                        val decompressed = imageWidth * imageHeight
                        // Limiting the size to 11 keeps the first code width (minCodeSize + 1)
                        // within the 12-bit dictionary.
                        if (minCodeSize !in 2..11) {
                            throw ImageFormatException("GIF: LZW minimum code size $minCodeSize out of range", null)
                        }

                        // For minCodeSize 8, the clear code is 256, the end code is 257, the first
                        // free entry is 258 and codes start at 9 bits.
                        val clearCode = 1 shl minCodeSize
                        val endCode = clearCode + 1
                        // 4096 entries, the most a 12-bit code can address.
                        val dictionaryCapacity = 1 shl 12
                        // Each dictionary entry is stored as the code of its prefix string plus
                        // one trailing byte; emitLzwCode walks the prefixes back to a literal to
                        // rebuild the whole string.
                        val prefixTable = IntArray(dictionaryCapacity)
                        val suffixTable = ByteArray(dictionaryCapacity)
                        // First byte of the string each dictionary code expands to.
                        val firstTable = ByteArray(dictionaryCapacity)
                        // Codes below clearCode are literals that expand to their own value.
                        for (literal in 0 until clearCode) {
                            suffixTable[literal] = literal.toByte()
                            firstTable[literal] = literal.toByte()
                        }
                        var output = ByteArray(decompressed)
                        // Holds one string in reverse order while emitLzwCode expands it; 4096
                        // bytes is enough because the chain length is capped at that.
                        val scratch = ByteArray(dictionaryCapacity)

                        var nextFree = clearCode + 2
                        var codeLength = minCodeSize + 1
                        var codeMask = (1 shl codeLength) - 1
                        // bitBuffer collects input bytes least significant bit first, which is how
                        // GIF packs codes; availableBits counts how many low bits are valid.
                        var bitBuffer = 0
                        var availableBits = 0
                        var sourceIndex = 0
                        // -1 marks that the next code is the first after a clear, which adds no
                        // dictionary entry.
                        var previousCode = -1
                        var pixelCount = 0

                        while (pixelCount < decompressed) {
                            // Refills whole bytes until a full code is available. Running out of
                            // input before every pixel is produced is an error.
                            while (availableBits < codeLength) {
                                if (sourceIndex == compressed.size) {
                                    throw ImageFormatException("GIF: LZW data ended after $pixelCount of $decompressed pixels", null)
                                }
                                // Each new byte lands above the bits already held; with 3 bits
                                // left over, the new byte is shifted left by 3.
                                bitBuffer = bitBuffer or ((compressed[sourceIndex++].toInt() and 0xFF) shl availableBits)
                                availableBits += 8
                            }
                            // The code is the low codeLength bits, and the remaining bits move
                            // down for the next code.
                            val code = bitBuffer and codeMask
                            bitBuffer = bitBuffer ushr codeLength
                            availableBits -= codeLength

                            when {
                                // The clear code resets the next free slot and the code width to
                                // their starting values. Old table entries stay in the arrays and
                                // are overwritten as new ones are added.
                                code == clearCode -> {
                                    nextFree = clearCode + 2
                                    codeLength = minCodeSize + 1
                                    codeMask = (1 shl codeLength) - 1
                                    previousCode = -1
                                }
                                // An end code that arrives while pixels are still owed is reported
                                // as truncated data.
                                code == endCode -> {
                                    if (pixelCount < decompressed) {
                                        throw ImageFormatException("GIF: LZW end code after $pixelCount of $decompressed pixels", null)
                                    }
                                    break
                                }
                                // The first code after a clear must be a literal; it is written
                                // directly and adds no entry.
                                previousCode == -1 -> {
                                    if (code >= clearCode) throw ImageFormatException("GIF: first LZW code $code is not a literal", null)
                                    output[pixelCount++] = code.toByte()
                                    previousCode = code
                                }
                                else -> {
                                    when {
                                        // A code may equal nextFree only while the dictionary
                                        // still has room; any larger code is not yet defined.
                                        code > nextFree || (code == nextFree && nextFree == dictionaryCapacity) -> {
                                            throw ImageFormatException("GIF: LZW code $code beyond dictionary ($nextFree)", null)
                                        }
                                        // The code names the entry about to be created. Its string
                                        // is the previous string plus that string's own first
                                        // byte, so the entry is filled in before it is expanded.
                                        // With previous string "ab", code nextFree expands to
                                        // "aba".
                                        code == nextFree -> {
                                            prefixTable[nextFree] = previousCode
                                            suffixTable[nextFree] = firstTable[previousCode]
                                            firstTable[nextFree] = firstTable[previousCode]
                                            nextFree++
                                            pixelCount = emitLzwCode(code, clearCode, prefixTable, suffixTable, scratch, output, pixelCount, decompressed)
                                        }
                                        else -> {
                                            // For a known code, the code is written first. Then
                                            // the previous string plus this code's first byte
                                            // becomes a new entry, unless the table already holds
                                            // 4096 codes.
                                            pixelCount = emitLzwCode(code, clearCode, prefixTable, suffixTable, scratch, output, pixelCount, decompressed)
                                            if (nextFree < dictionaryCapacity) {
                                                prefixTable[nextFree] = previousCode
                                                suffixTable[nextFree] = firstTable[code]
                                                // A new entry begins with the same byte as the
                                                // previous string it extends.
                                                firstTable[nextFree] = firstTable[previousCode]
                                                nextFree++
                                            }
                                        }
                                    }
                                    // The width grows once the next free code no longer fits; at
                                    // nextFree 512, 9-bit codes become 10-bit. It stops at 12,
                                    // after which codes stay 12 bits and the table gains no
                                    // entries.
                                    if (nextFree == (1 shl codeLength) && codeLength < 12) {
                                        codeLength++
                                        codeMask = (1 shl codeLength) - 1
                                    }
                                    previousCode = code
                                }
                            }
                        }

                        // Interlaced rows are stored in four passes: every 8th row from 0, every
                        // 8th from 4, every 4th from 2, then every 2nd from 1. Copying them back
                        // in that order restores top-to-bottom order; for height 10, stored rows
                        // land at 0, 8, 4, 2, 6, 1, 3, 5, 7, 9.
                        if (interlaced) {
                            val deinterlaced = ByteArray(decompressed)
                            var source = 0
                            for ((pass, step) in listOf(0 to 8, 4 to 8, 2 to 4, 1 to 2)) {
                                var y = pass
                                while (y < imageHeight) {
                                    output.copyInto(deinterlaced, y * imageWidth, source, source + imageWidth)
                                    source += imageWidth
                                    y += step
                                }
                            }
                            output = deinterlaced
                        }

                        // canvas is the same array as baseFrame, so painting writes straight into
                        // the screen buffer.
                        val canvas = baseFrame
                        if (disposal == 3) baseFrame.copyOf()
                        // Only pixels inside the screen are written. An index equal to the
                        // transparent key leaves the canvas pixel as it was, which is zero for
                        // this first image.
                        for (y in 0 until imageHeight) {
                            val destY = top + y
                            if (destY >= screenHeight) break
                            for (x in 0 until imageWidth) {
                                val destX = left + x
                                if (destX >= screenWidth) break
                                val key = output[y * imageWidth + x].toInt() and 0xFF
                                if (key != transparentKey) {
                                    // An index past the end of a table with fewer than 256 entries
                                    // is rejected rather than read out of bounds.
                                    if (key >= colorTable.size) {
                                        throw ImageFormatException("GIF: color index $key outside ${colorTable.size}-entry table", null)
                                    }
                                    canvas[destY * screenWidth + destX] = colorTable[key]
                                }
                            }
                        }

                        // The frame gets its own copy of the pixels, separate from the working
                        // canvas array.
                        val pixels = canvas.copyOf()
                        frames.add(GifFrame(PixelBitmap(screenWidth, screenHeight, pixels)))
                        break@gife
                    }

                    0x21 -> {
                        when (reader.readU8()) {
                            // Graphic control extension: a fixed 4-byte body of flags, a 16-bit
                            // field that is read and dropped, and the transparent index, then a
                            // zero terminator.
                            0xF9 -> {
                                val size = reader.readU8()
                                if (size != 4) throw ImageFormatException("GIF: graphic control block size != 4", null)
                                val flags = reader.readU8()
                                // The disposal method sits in bits 2..4 of the flags. The low bit
                                // says whether the transparent index applies; without it, the key
                                // is -1.
                                disposal = (flags ushr 2) and 0x07
                                reader.readUnsignedShortLE()
                                val rawKey = reader.readU8()
                                transparentKey = if ((flags and 0x01) != 0) rawKey else -1
                                if (reader.readU8() != 0) throw ImageFormatException("GIF: graphic control not terminated", null)
                            }
                            // Application extension: only an 11-byte identifier naming one of the
                            // two looping extensions has its data gathered; every other
                            // application block has its sub-blocks skipped.
                            0xFF -> {
                                val size = reader.readU8()
                                val identifier = reader.readBytes(size).toAsciiString()
                                if (size != 11 || (identifier != "NETSCAPE2.0" && identifier != "ANIMEXTS1.0")) {
                                    while (true) {
                                        val subSize = reader.readU8()
                                        if (subSize == 0) break
                                        reader.skip(subSize)
                                    }
                                } else {
                                    val payload = readSubBlocks(reader)
                                    // A sub-block that starts with 0x01 carries a 16-bit
                                    // little-endian value in its next two bytes; bytes 01 05 00
                                    // give 5.
                                    if (payload.size >= 3 && (payload[0].toInt() and 0xFF) == 0x01) {
                                        (payload[1].toInt() and 0xFF) or ((payload[2].toInt() and 0xFF) shl 8)
                                    }
                                }
                            }
                            else -> {
                                // Any other extension label is skipped sub-block by sub-block
                                // until the zero-length terminator.
                                while (true) {
                                    val subSize = reader.readU8()
                                    if (subSize == 0) break
                                    reader.skip(subSize)
                                }
                            }
                        }
                    }

                    0x3B -> break@gife

                    else -> throw ImageFormatException(
                        "GIF: unexpected block 0x${blockType.toString(16)} at offset ${reader.position - 1}",
                        null,
                    )
                }
            }

            // Reaching the trailer without any image descriptor leaves the frame list empty.
            if (frames.isEmpty()) throw ImageFormatException("GIF: no image data before trailer", null)
            return GifFrames(frames)
        }

        /**
         * Picks a format from fixed signature bytes at the start of the data, then dispatches to
         * the matching decoder. For GIF only the first frame's image is returned. JPEG 2000 output
         * is converted here from its per-pixel sample bytes into ARGB.
         */
        fun decodeImage(data: ByteArray): PixelBitmap {
            // Checks run top to bottom, so the two-byte BMP test comes last and catches only data
            // that matched none of the longer signatures.
            val format = when {
                ByteAccess.u8(0, data) == 137 && ByteAccess.u8(1, data) == 80 && ByteAccess.u8(2, data) == 78 &&
                    ByteAccess.u8(3, data) == 71 && ByteAccess.u8(4, data) == 13 && ByteAccess.u8(5, data) == 10 &&
                    ByteAccess.u8(6, data) == 26 && ByteAccess.u8(7, data) == 10 ->
                    ImageFormat.PNG
                ByteAccess.u8(0, data) == 255 && ByteAccess.u8(1, data) == 216 && ByteAccess.u8(2, data) == 255 ->
                    ImageFormat.JPEG
                ByteAccess.u8(0, data) == 71 && ByteAccess.u8(1, data) == 73 && ByteAccess.u8(2, data) == 70 &&
                    ByteAccess.u8(3, data) == 56 && (ByteAccess.u8(4, data) == 55 || ByteAccess.u8(4, data) == 57) &&
                    ByteAccess.u8(5, data) == 97 ->
                    ImageFormat.GIF
                // For WEBP, bytes 4..7 are not compared because a RIFF container holds its chunk
                // length there.
                ByteAccess.u8(0, data) == 82 && ByteAccess.u8(1, data) == 73 && ByteAccess.u8(2, data) == 70 &&
                    ByteAccess.u8(3, data) == 70 && ByteAccess.u8(8, data) == 87 && ByteAccess.u8(9, data) == 69 &&
                    ByteAccess.u8(10, data) == 66 && ByteAccess.u8(11, data) == 80 ->
                    ImageFormat.WEBP
                (ByteAccess.u8(0, data) == 73 && ByteAccess.u8(1, data) == 73 && ByteAccess.u8(2, data) == 42 &&
                    ByteAccess.u8(3, data) == 0) ||
                    (ByteAccess.u8(0, data) == 77 && ByteAccess.u8(1, data) == 77 && ByteAccess.u8(2, data) == 0 &&
                        ByteAccess.u8(3, data) == 42) ->
                    ImageFormat.TIFF
                (ByteAccess.u8(0, data) == 0 && ByteAccess.u8(1, data) == 0 && ByteAccess.u8(2, data) == 0 &&
                    ByteAccess.u8(3, data) == 12 && ByteAccess.u8(4, data) == 106 && ByteAccess.u8(5, data) == 80 &&
                    ByteAccess.u8(6, data) == 32 && ByteAccess.u8(7, data) == 32) ||
                    (ByteAccess.u8(0, data) == 255 && ByteAccess.u8(1, data) == 79) ->
                    ImageFormat.JP2
                ByteAccess.u8(0, data) == 66 && ByteAccess.u8(1, data) == 77 -> ImageFormat.BMP
                else -> {
                    // The error message adds the first four bytes in hex, such as ", starts 0A 1B
                    // 2C 3D", when at least four bytes exist.
                    val head = if (data.size >= 4) ", starts ${data.take(4).joinToString(" ") { "%02X".format(it) }}" else ""
                    throw ImageFormatException("unrecognised image format (${data.size} bytes$head)", null)
                }
            }
            return when (format) {
                ImageFormat.PNG -> Layouts.decodePng(data)
                ImageFormat.JPEG -> CoroutineUtils.decodeJpeg(data)
                ImageFormat.GIF -> decodeGif(data).frames.first().image
                ImageFormat.BMP -> data.decodeBmp()
                ImageFormat.WEBP -> WebpDecoder.decode(data)
                ImageFormat.TIFF -> decodeTiff(data)
                ImageFormat.JP2 -> {
                    // Any exception from the codestream decoder, as well as a null result, becomes
                    // one format error.
                    val img = runCatching { JpxDecoder.decodeCodestream(data) }.getOrNull()
                        ?: throw ImageFormatException("JPEG 2000: stream is malformed or uses an unsupported feature", null)
                    val n = img.width * img.height
                    val argb = IntArray(n)
                    // DeviceRGB data is read as three bytes per pixel; any other color space is
                    // read as one gray byte per pixel.
                    val color = img.colorSpace == "DeviceRGB"
                    for (p in 0 until n) {
                        // A missing alpha channel means every pixel is fully opaque.
                        val a = img.alpha?.get(p)?.toInt()?.and(0xFF) ?: 0xFF
                        val d = img.data
                        if (color) {
                            val o = p * 3
                            // Alpha 0xFF with sample bytes 0x10, 0x20 and 0x30 packs to
                            // 0xFF102030.
                            argb[p] = (a shl 24) or
                                ((d[o].toInt() and 0xFF) shl 16) or
                                ((d[o + 1].toInt() and 0xFF) shl 8) or
                                (d[o + 2].toInt() and 0xFF)
                        } else {
                            val v = d[p].toInt() and 0xFF
                            // A gray sample is copied into all three color channels.
                            argb[p] = (a shl 24) or (v shl 16) or (v shl 8) or v
                        }
                    }
                    PixelBitmap(img.width, img.height, argb)
                }
            }
        }

        /**
         * Reads the first image directory into a tag map and checks the size and layout tags. It
         * then gathers strip or tile data into one byte buffer per plane, undoes predictor 2 and
         * converts samples to ARGB according to the photometric tag (0, 1, 2, 3 or 6). Structural
         * problems go through UnsupportedTiff.fail; unsupported sample layouts throw
         * UnsupportedImageException.
         */
        private fun decodeTiff(data: ByteArray): PixelBitmap {
            if (data.size < 8) UnsupportedTiff.fail("too short")
            // "II" marks little-endian byte order and "MM" big-endian; the reader uses that order
            // for every multi-byte value.
            val little = data[0] == 0x49.toByte() && data[1] == 0x49.toByte()
            val big = data[0] == 0x4D.toByte() && data[1] == 0x4D.toByte()
            if (!little && !big) UnsupportedTiff.fail("bad byte-order mark")
            val r = TiffReader(data, little)
            // The 16-bit value after the byte-order mark must be 42.
            if (r.readUnsignedShort(2) != 42) UnsupportedTiff.fail("bad magic")
            val ifdOffset = r.readUnsignedInt(4)
            // The directory must start after the 8-byte header and inside the data.
            if (ifdOffset < 8 || ifdOffset >= data.size) UnsupportedTiff.fail("bad IFD offset $ifdOffset")

            val tags = HashMap<Int, TiffEntry>()
            val pos = ifdOffset.toInt()
            // Each directory entry is 12 bytes: tag, field type, value count, then a 4-byte value
            // or offset. The entry keeps the position of that last field, and a repeated tag keeps
            // its later entry.
            val count = r.readUnsignedShort(pos)
            for (i in 0 until count) {
                val entryPos = pos + 2 + i * 12
                tags[r.readUnsignedShort(entryPos)] = TiffEntry(
                    r.readUnsignedShort(entryPos),
                    r.readUnsignedShort(entryPos + 2),
                    entryPos + 8,
                    r.readUnsignedInt(entryPos + 4),
                )
            }

            // Tags 256 and 257 give the width and height.
            val width = (UnsupportedTiff.getLongTag(tags, data, r, 256, null)).toInt()
            val height = (UnsupportedTiff.getLongTag(tags, data, r, 257, null)).toInt()
            if (width <= 0 || height <= 0) UnsupportedTiff.fail("bad dimensions ${width}x$height")
            val pixelCount = width.toLong() * height
            // Each side is capped at 2^24 and the area at 2^28 pixels, so width * height fits in
            // an Int for the pixel array.
            if (width > 16777216 || height > 16777216 || pixelCount > 268435456L) {
                UnsupportedTiff.fail("${width}x$height exceeds safety limits")
            }
            // Rejects a declared size far larger than the input bytes could plausibly describe.
            if (width <= 0 || height <= 0 || pixelCount > minOf(268435456L, maxOf(1048576L, data.size * 4096L))) {
                // Worked example: a 10000-byte file allows min(268435456, max(1048576, 40960000))
                // = 40960000 pixels.
                UnsupportedTiff.fail("${width}x$height cannot come from ${data.size} bytes")
            }

            // When absent, compression (259), samples per pixel (277), predictor (317) and planar
            // configuration (284) all default to 1.
            val compression = (UnsupportedTiff.getLongTag(tags, data, r, 259, 1L)).toInt()
            val photometric = (UnsupportedTiff.getLongTag(tags, data, r, 262, null)).toInt()
            val samples = (UnsupportedTiff.getLongTag(tags, data, r, 277, 1L)).toInt()
            if (samples !in 1..16) UnsupportedTiff.fail("samples per pixel $samples out of range")
            val predictor = (UnsupportedTiff.getLongTag(tags, data, r, 317, 1L)).toInt()
            val planar = (UnsupportedTiff.getLongTag(tags, data, r, 284, 1L)).toInt()
            if (planar != 1 && planar != 2) UnsupportedTiff.fail("unknown planar configuration $planar")

            // Tag 258 may list one value per sample. All values must agree, and a missing or empty
            // tag means 1 bit.
            val bitsArr = tags[258]?.let { UnsupportedTiff.readTagValues(data, r, it) }?.takeIf { it.isNotEmpty() }
                ?: longArrayOf(1)
            val bitsPerSample = bitsArr[0].toInt()
            if (bitsArr.any { it != bitsPerSample.toLong() }) UnsupportedTiff.fail("heterogeneous bits per sample")
            if (bitsPerSample !in intArrayOf(1, 2, 4, 8, 16)) {
                throw UnsupportedImageException("TIFF: $bitsPerSample bits per sample is not supported (1, 2, 4, 8 or 16)", null)
            }
            // 1-bit data is accepted only with a single sample, except under photometric 6.
            if (bitsPerSample == 1 && samples != 1 && photometric != 6) {
                UnsupportedTiff.fail("1-bit with $samples samples")
            }

            // YCbCr subsampling (tag 530): horizontal x vertical chroma factors;
            // 2x2 when the tag is absent, 1x1 for images that are not YCbCr.
            val subsample = if (photometric == 6) {
                tags[530]?.let { UnsupportedTiff.readTagValues(data, r, it) } ?: longArrayOf(2, 2)
            } else longArrayOf(1, 1)
            val subH = subsample[0].toInt()
            // A tag with only one value gets 2 as its vertical factor.
            val subV = subsample.getOrElse(1) { 2L }.toInt()
            // Only 1, 2 or 4 are accepted for each factor.
            if (photometric == 6) {
                if (subH !in intArrayOf(1, 2, 4) || subV !in intArrayOf(1, 2, 4)) {
                    UnsupportedTiff.fail("YCbCr subsampling ${subH}x$subV is not legal")
                }
                // YCbCr is decoded only as three 8-bit samples.
                if (bitsPerSample != 8) throw UnsupportedImageException("TIFF: YCbCr needs 8-bit samples", null)
                if (samples != 3) UnsupportedTiff.fail("YCbCr with $samples samples")
            }

            // The presence of tag 322 (tile width) makes the image tiled; otherwise it is read as
            // strips.
            val tiled = tags.containsKey(322)
            // Planar configuration 2 stores each sample in its own plane with one sample per
            // pixel; configuration 1 interleaves all samples in a single plane.
            val planes = if (planar == 2) samples else 1
            val samplesPerPlane = if (planar == 2) 1 else samples
            // Chunky subsampled YCbCr stores each unit as a block of luma
            // samples followed by one Cb and one Cr, with row stride = the
            // chroma-block run, not a per-pixel interleave.
            val ycbcrChroma = photometric == 6 && planar == 1 && (subH > 1 || subV > 1)
            // Width 101 with subH 2 gives 51 chroma blocks per row, and the last block covers one
            // column.
            val chromaRun = (width + subH - 1) / subH
            val unitPixels = subH * subV
            val unitBytes = unitPixels + 2 // Y-block run + one Cb + one Cr
            // RGB at 8 bits and width 100 needs 3*100*8 = 2400 bits, or 300 bytes; 1-bit gray at
            // width 10 rounds 10 bits up to 2 bytes. Subsampled 2x2 YCbCr at width 101 has rows of
            // 51 * 6 = 306 bytes.
            val rowBytes = if (ycbcrChroma) chromaRun * unitBytes
                else ((samplesPerPlane.toLong() * width * bitsPerSample + 7) / 8).toInt()
            // With subsampled chroma, each stored row covers subV pixel rows; height 101 at subV 2
            // gives 51.
            val rows = if (ycbcrChroma) (height + subV - 1) / subV else height
            val planeBytes = rows.toLong() * rowBytes
            // The combined sample buffers are capped at 2^30 bytes before anything is allocated.
            if (planes.toLong() * planeBytes > 1L shl 30) {
                UnsupportedTiff.fail("sample buffer of ${planes.toLong() * planeBytes} bytes exceeds safety limits")
            }
            val planeBuffers = ArrayList<ByteArray>(planes)
            // Tile width and height come from tags 322 and 323; strips use the full width.
            val tileWidth = if (tiled) (UnsupportedTiff.getLongTag(tags, data, r, 322, null)).toInt() else width
            val tileHeight = if (tiled) (UnsupportedTiff.getLongTag(tags, data, r, 323, null)).toInt() else 0
            if (tiled) {
                if (tileWidth <= 0 || tileHeight <= 0) UnsupportedTiff.fail("bad tile size ${tileWidth}x$tileHeight")
                if (tileWidth > 16777216 || tileHeight > 16777216) {
                    UnsupportedTiff.fail("tile ${tileWidth}x$tileHeight too large")
                }
                // Bytes per tile are computed as Long and capped at 2^30 before any tile is
                // decoded.
                val tileBytes = (samplesPerPlane.toLong() * tileWidth * bitsPerSample + 7L) / 8L * tileHeight
                if (tileBytes > 1L shl 30) UnsupportedTiff.fail("tile of $tileBytes bytes exceeds safety limits")
            }

            // Tiles use tags 324 and 325 for offsets and byte counts; strips use 273 and 279.
            val offsetTag = if (tiled) 324 else 273
            val countTag = if (tiled) 325 else 279
            val offsets = tags[offsetTag]?.let { UnsupportedTiff.readTagValues(data, r, it) }
                ?: UnsupportedTiff.fail("missing block offsets")
            // When the byte-count tag is missing, uncompressed data gets Long.MAX_VALUE as each
            // block's count; any other compression requires the tag.
            val counts = tags[countTag]?.let { UnsupportedTiff.readTagValues(data, r, it) }
                ?: if (compression == 1) LongArray(offsets.size) { Long.MAX_VALUE }
                else UnsupportedTiff.fail("missing block byte counts")
            if (offsets.size != counts.size) UnsupportedTiff.fail("block offset/count mismatch")

            // Gather decoded samples per plane into byte buffers with
            // bytes-per-row = rowBytes.
            if (tiled) {
                // Tiles are numbered row by row within a plane, and planes follow one another. A
                // 300x200 image with 128x128 tiles has 3 across and 2 down, so tile (2,1) of plane
                // 0 is index 5.
                val tilesAcross = (width + tileWidth - 1) / tileWidth
                val tilesDown = (height + tileHeight - 1) / tileHeight
                val tileRowBytes = if (ycbcrChroma) (tileWidth + subH - 1) / subH * unitBytes
                    else (samplesPerPlane * tileWidth * bitsPerSample + 7) / 8
                val tilesPerPlane = tilesAcross * tilesDown
                for (plane in 0 until planes) {
                    val buffer = ByteArray(rowBytes * rows)
                    for (tileY in 0 until tilesDown) {
                        for (tileX in 0 until tilesAcross) {
                            val tile = UnsupportedTiff.decodeTiffStrip(
                                offsets, data, counts, compression, tags, r,
                                plane * tilesPerPlane + tileY * tilesAcross + tileX,
                                tileRowBytes * tileHeight, tileHeight, tileWidth,
                            )
                            // A tile's columns start tileX * tileRowBytes bytes into the row.
                            // Right-hand tiles are cut to the row width, so padding beyond the
                            // image is dropped.
                            val destX = tileX * tileRowBytes
                            val copyLen = minOf(tileRowBytes, rowBytes - destX)
                            if (copyLen <= 0) continue
                            // For subsampled YCbCr, a tile's pixel rows are converted to stored
                            // unit rows.
                            val destY = if (ycbcrChroma) tileY * tileHeight / subV else tileY * tileHeight
                            val tileRows = minOf(if (ycbcrChroma) tileHeight / subV else tileHeight, rows - destY)
                            for (row in 0 until tileRows) {
                                val srcOff = row * tileRowBytes
                                // Copying stops if the decoded tile holds fewer rows than
                                // expected, and the rest of that area stays zero.
                                if (srcOff + copyLen > tile.size) break
                                tile.copyInto(buffer, (destY + row) * rowBytes + destX, srcOff, srcOff + copyLen)
                            }
                        }
                    }
                    planeBuffers.add(buffer)
                }
            } else {
                // RowsPerStrip (tag 278) defaults to the whole image and is capped at the height.
                // For subsampled YCbCr it is converted to stored unit rows, rounding up.
                val rowsPerStrip = minOf(UnsupportedTiff.getLongTag(tags, data, r, 278, 0xFFFFFFFFL), height.toLong()).toInt()
                    .let { if (ycbcrChroma) (it + subV - 1) / subV else it }
                if (rowsPerStrip <= 0) UnsupportedTiff.fail("rows per strip is zero")
                // 100 rows at 16 rows per strip give 7 strips, and the last one holds 4 rows.
                val stripsPerPlane = (rows + rowsPerStrip - 1) / rowsPerStrip
                for (plane in 0 until planes) {
                    val buffer = ByteArray(rowBytes * rows)
                    var write = 0
                    for (strip in 0 until stripsPerPlane) {
                        val blockHeight = minOf(rowsPerStrip, rows - strip * rowsPerStrip)
                        if (blockHeight <= 0) break
                        // Each strip moves the write position by its full expected size, even if
                        // it decoded to fewer bytes, so later strips still land on their own rows.
                        val byteLen = rowBytes * blockHeight
                        val decoded = UnsupportedTiff.decodeTiffStrip(
                            offsets, data, counts, compression, tags, r,
                            plane * stripsPerPlane + strip, byteLen, blockHeight, width,
                        )
                        decoded.copyInto(buffer, write, 0, minOf(byteLen, decoded.size))
                        write += byteLen
                    }
                    planeBuffers.add(buffer)
                }
            }

            // Horizontal differencing predictor (2): each sample is stored as
            // the difference to the sample samplesPerPlane positions to its
            // left, so reconstruction is a running addition along each row.
            if (predictor == 2) {
                for (buffer in planeBuffers) {
                    for (row in 0 until rows) {
                        val rowStart = row * rowBytes
                        when (bitsPerSample) {
                            8 -> {
                                // At 8 bits, each byte adds the already restored byte
                                // samplesPerPlane positions earlier. The Byte sum wraps modulo
                                // 256, so 250 plus 10 becomes 4.
                                for (index in samplesPerPlane until rowBytes) {
                                    buffer[rowStart + index] = (buffer[rowStart + index] +
                                        buffer[rowStart + index - samplesPerPlane]).toByte()
                                }
                            }
                            16 -> {
                                // At 16 bits, index counts samples. Each value is added to the one
                                // samplesPerPlane samples (step bytes) earlier, masked to 16 bits
                                // and written back in the file's byte order.
                                val step = samplesPerPlane * 2
                                for (index in samplesPerPlane until rowBytes / 2) {
                                    val offset = rowStart + index * 2
                                    val value = (UnsupportedTiff.readShort(offset - step, little, buffer) +
                                        UnsupportedTiff.readShort(offset, little, buffer)) and 0xFFFF
                                    if (offset + 2 <= buffer.size) {
                                        if (little) {
                                            buffer[offset] = (value and 0xFF).toByte()
                                            buffer[offset + 1] = ((value ushr 8) and 0xFF).toByte()
                                        } else {
                                            buffer[offset] = ((value ushr 8) and 0xFF).toByte()
                                            buffer[offset + 1] = (value and 0xFF).toByte()
                                        }
                                    }
                                }
                            }
                            else -> throw UnsupportedImageException(
                                "TIFF: predictor 2 with $bitsPerSample-bit samples is not supported",
                                null,
                            )
                        }
                    }
                }
            } else if (predictor != 1) {
                // Predictor 1 means no prediction; any value other than 1 or 2 is refused.
                throw UnsupportedImageException("TIFF: predictor $predictor is not supported", null)
            }

            val pixels = IntArray(width * height)
            // Reads one sample for pixel (x, y) from the given plane, using the planar layout and
            // bit depth worked out above.
            fun sample(x: Int, y: Int, plane: Int): Int =
                UnsupportedTiff.readSample(planar, planeBuffers, samples, rowBytes, bitsPerSample, little, x, y, plane)
            when (photometric) {
                // Photometric 0 is inverted, so that a zero sample becomes white; a second sample,
                // when present, is used as alpha.
                0, 1 -> {
                    val invert = photometric == 0
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            var gray = UnsupportedTiff.scaleSampleTo8Bit(bitsPerSample, sample(x, y, 0))
                            if (invert) gray = 255 - gray
                            val alpha = if (samples >= 2) UnsupportedTiff.scaleSampleTo8Bit(bitsPerSample, sample(x, y, 1)) else 255
                            pixels[y * width + x] = (alpha shl 24) or (gray shl 16) or (gray shl 8) or gray
                        }
                    }
                }
                2 -> {
                    // RGB needs at least three samples, and a fourth is taken as alpha.
                    if (samples < 3) UnsupportedTiff.fail("RGB with $samples samples")
                    val hasAlpha = samples >= 4
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            val alpha = if (hasAlpha) UnsupportedTiff.scaleSampleTo8Bit(bitsPerSample, sample(x, y, 3)) else 255
                            val red = UnsupportedTiff.scaleSampleTo8Bit(bitsPerSample, sample(x, y, 0))
                            val green = UnsupportedTiff.scaleSampleTo8Bit(bitsPerSample, sample(x, y, 1))
                            val blue = UnsupportedTiff.scaleSampleTo8Bit(bitsPerSample, sample(x, y, 2))
                            pixels[y * width + x] = (alpha shl 24) or (red shl 16) or (green shl 8) or blue
                        }
                    }
                }
                // A palette image needs a ColorMap of 2^bits entries for each of red, green and
                // blue, laid out as all reds, then all greens, then all blues.
                3 -> {
                    val mapTag = tags[320] ?: UnsupportedTiff.fail("palette image without ColorMap")
                    val colorMap = UnsupportedTiff.readTagValues(data, r, mapTag)
                    val colors = 1 shl bitsPerSample
                    if (colorMap.size < colors * 3) UnsupportedTiff.fail("ColorMap too small")
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            val index = sample(x, y, 0)
                            // An index at or past the palette size is rejected.
                            if (index >= colors) UnsupportedTiff.fail("palette index $index out of $colors entries")
                            // ColorMap values are 16-bit, and only their high byte is kept, so
                            // 0xFF00 becomes 0xFF.
                            val red = (colorMap[index] shr 8).toInt() and 0xFF
                            val green = (colorMap[colors + index] shr 8).toInt() and 0xFF
                            val blue = (colorMap[2 * colors + index] shr 8).toInt() and 0xFF
                            pixels[y * width + x] = (0xFF shl 24) or (red shl 16) or (green shl 8) or blue
                        }
                    }
                }
                6 -> {
                    // YCbCr -> RGB with full-range BT.601 coefficients. Tag 532
                    // ReferenceBlackWhite, when present, first maps the luma
                    // black/white range onto 0..255 and each chroma black onto zero.
                    val hsTag = tags[532]?.let { UnsupportedTiff.readTagValues(data, r, it) }
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            val luma: Int; val cb8: Int; val cr8: Int
                            if (ycbcrChroma) {
                                // With 2x2 subsampling, pixel (3,5) is in unit (5/2)*chromaRun +
                                // 3/2. Its luma sits at (5%2)*2 + 3%2 = 3 inside the unit, and Cb
                                // and Cr follow the four luma bytes.
                                val chunk = (y / subV) * chromaRun + (x / subH)
                                val unit = chunk * unitBytes
                                val inUnit = (y % subV) * subH + (x % subH)
                                val unitData = planeBuffers[0]
                                if (unit + unitBytes > unitData.size) UnsupportedTiff.fail("YCbCr unit past the data")
                                luma = unitData[unit + inUnit].toInt() and 0xFF
                                cb8 = unitData[unit + unitPixels].toInt() and 0xFF
                                cr8 = unitData[unit + unitPixels + 1].toInt() and 0xFF
                            } else if (planar == 2) {
                                // Planar YCbCr reads luma for every pixel and one chroma value per
                                // block from planes 1 and 2; an index past a plane's end reads as
                                // 0.
                                luma = planeBuffers[0][y * rowBytes + x].toInt() and 0xFF
                                val chunk = (y / subV) * chromaRun + (x / subH)
                                cb8 = (planeBuffers[1].getOrElse(chunk) { 0 }.toInt()) and 0xFF
                                cr8 = (planeBuffers[2].getOrElse(chunk) { 0 }.toInt()) and 0xFF
                            } else {
                                // Without subsampling, the three samples are interleaved per pixel
                                // like RGB.
                                luma = sample(x, y, 0); cb8 = sample(x, y, 1); cr8 = sample(x, y, 2)
                            }
                            var Y = luma
                            var cb = cb8 - 128
                            var cr = cr8 - 128
                            // Only a ReferenceBlackWhite tag with at least six values is applied.
                            if (hsTag != null && hsTag.size >= 6) {
                                val hs = IntArray(6) { hsTag[it].toInt() }
                                // Reference black 16 and white 235 map luma 235 to 255 and luma 16
                                // to 0.
                                if (hs[1] != hs[0]) Y = (luma - hs[0]) * 255 / (hs[1] - hs[0])
                                if (hs[3] != hs[2]) cb = (cb8 - hs[2]) * 127 / (hs[3] - hs[2])
                                if (hs[5] != hs[4]) cr = (cr8 - hs[4]) * 127 / (hs[5] - hs[4])
                            }
                            // The conversion uses 16.16 fixed point: 91881, 22554, 46802 and
                            // 116130 are 1.402, 0.344, 0.714 and 1.772 times 65536, and adding
                            // 32768 rounds to nearest. Luma 128 with zero chroma gives gray 128.
                            val yc = Y shl 16
                            val rr = ((yc + 91881 * cr + 32768) shr 16).coerceIn(0, 255)
                            val gg = ((yc - 22554 * cb - 46802 * cr + 32768) shr 16).coerceIn(0, 255)
                            val bb = ((yc + 116130 * cb + 32768) shr 16).coerceIn(0, 255)
                            pixels[y * width + x] = (0xFF shl 24) or (rr shl 16) or (gg shl 8) or bb
                        }
                    }
                }
                else -> throw UnsupportedImageException("TIFF: photometric $photometric is not supported", null)
            }
            return PixelBitmap(width, height, pixels)
        }

        /**
         * Expands one dictionary code into target at writeAt and returns the new write position.
         * It follows prefix links from the code down to a literal, collecting suffix bytes in
         * reverse into scratch, then copies them out backwards. Bytes past maxPixels are dropped.
         * A chain that reaches 4096 bytes is reported as corrupt, which also stops a cycle in the
         * prefix links.
         */
        fun emitLzwCode(
            code: Int,
            clearCode: Int,
            prefixTable: IntArray,
            suffixTable: ByteArray,
            scratch: ByteArray,
            target: ByteArray,
            writeAt: Int,
            maxPixels: Int,
        ): Int {
            var end = 0
            var cursor = code
            while (cursor >= clearCode) {
                scratch[end++] = suffixTable[cursor]
                cursor = prefixTable[cursor]
                if (end >= 4096) throw ImageFormatException("GIF: corrupt LZW prefix chain", null)
            }
            // The literal at the end of the chain is the string's first byte.
            scratch[end++] = suffixTable[cursor]
            var write = writeAt
            while (end > 0 && write < maxPixels) {
                target[write++] = scratch[--end]
            }
            return write
        }

        /**
         * Reads 2^bits RGB triples and packs each as opaque ARGB; bits 2 reads 12 bytes for 4
         * colors.
         */
        fun readColorTable(reader: BinaryBuffer, bits: Int): IntArray {
            val count = 1 shl bits
            val raw = reader.readBytes(count * 3)
            return IntArray(count) { index ->
                val offset = index * 3
                (0xFF shl 24) or
                    ((raw[offset].toInt() and 0xFF) shl 16) or
                    ((raw[offset + 1].toInt() and 0xFF) shl 8) or
                    (raw[offset + 2].toInt() and 0xFF)
            }
        }

        /**
         * Reads length-prefixed sub-blocks until a zero length and returns their contents joined
         * in order; an immediate zero gives an empty array.
         */
        fun readSubBlocks(reader: BinaryBuffer): ByteArray {
            val parts = ArrayList<ByteArray>()
            var total = 0
            while (true) {
                val size = reader.readU8()
                if (size == 0) break
                parts.add(reader.readBytes(size))
                total += size
            }
            val result = ByteArray(total)
            var offset = 0
            for (part in parts) {
                part.copyInto(result, offset)
                offset += part.size
            }
            return result
        }

        /**
         * Alignment pairs use -1 for start or top, 0 for center and 1 for end or bottom on each
         * axis.
         */
        val TOP_START = AlignmentPair(-1f, -1f)

        val TOP_CENTER = AlignmentPair(0f, -1f)

        val TOP_END = AlignmentPair(1f, -1f)

        val CENTER_START = AlignmentPair(-1f, 0f)

        val CENTER = AlignmentPair(0f, 0f)

        val CENTER_END = AlignmentPair(1f, 0f)

        val BOTTOM_START = AlignmentPair(-1f, 1f)

        val BOTTOM_CENTER = AlignmentPair(0f, 1f)

        val BOTTOM_END = AlignmentPair(1f, 1f)

        /**
         * Single-axis biases use the same -1, 0 and 1 scale.
         */
        val START = HorizontalBias(-1f)

        val CENTER_HORIZONTALLY = HorizontalBias(0f)

        val END = HorizontalBias(1f)

        val TOP = VerticalBias(-1f)

        val CENTER_VERTICALLY = VerticalBias(0f)

        val BOTTOM = VerticalBias(1f)

        /**
         * getInsets treats kinds 2 and 3 specially; every other kind, including 1, 4, 5 and 7,
         * goes through the window-configuration bounds path.
         */
        val STATUS_BAR = ImageDecoder(1)

        val NAVIGATION_BARS = ImageDecoder(2)

        val SYSTEM_BARS = ImageDecoder(3)

        val SYSTEM_GESTURES = ImageDecoder(4)

        val WATERFALL = ImageDecoder(5)

        val HELPER_9 = IndexedHelper(9)

        val DISPLAY_CUTOUT = ImageDecoder(7)

        val ACTION_19 = IndexedAction(19)

        val HANDLER_12 = IndexedHandler(12)

        val HANDLER_13 = IndexedHandler(13)

        val HANDLER_14 = IndexedHandler(14)

        val HANDLER_15 = IndexedHandler(15)

        val PROVIDER_14 = IndexedProvider(14)

        val OPTION_0 = IndexedOption(0)

        val OPTION_1 = IndexedOption(1)

        val OPTION_2 = IndexedOption(2)

        /**
         * Through getInsets and renderBitmap, these kinds take the same default paths as any other
         * kind outside 2, 3 and 28.
         */
        val PERCENT = ImageDecoder(9)

        val SP = ImageDecoder(10)

        val DP = ImageDecoder(11)

        val PX = ImageDecoder(12)

        val EM = ImageDecoder(13)

        val REM = ImageDecoder(14)

        val WIDTH = ImageDecoder(15)

        val HEIGHT = ImageDecoder(16)

        val MIN_WIDTH = ImageDecoder(17)

        val LTR = LayoutDirection.Ltr

        val IDENTITY = ScaleFactor(1f, 1f)

        val MAX_WIDTH = ImageDecoder(18)

        val MIN_HEIGHT = ImageDecoder(19)

        val NO_PLACEMENT = Placement(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        val FILL = ImageDecoder(21)

        val KIND_23 = ImageDecoder(23)

        val FILL_TO_CONSTRAINTS = ImageDecoder(24)

        val WRAP_CONTENT = ImageDecoder(25)

        val HINT = ImageDecoder(26)

        /**
         * Kind 28 is the one renderBitmap draws directly into a software Bitmap.
         */
        val SOFTWARE_RENDERER = ImageDecoder(28)

        val WRAP_LEFT = ImageDecoder(29)

        /**
         * Returned as is by getUnspecifiedSize.
         */
        private val UNSPECIFIED = 9_205_357_640_488_583_168L

        /** The PDF string decryptor SwitchTask takes (any instance does; kind 0). */
        @JvmField
        val DEFAULT = ImageDecoder(0)

        /** The drag decoration ReadWriteEffect hands its drag source (no member of it is called; kind 0). */
        @JvmField
        val DEFAULT_TRANSFORM = DEFAULT
    }

    /**
     * Returns window bounds in pixels, chosen by kind. Kind 2 starts from the display's rect size
     * and adds the navigation bar height when that reaches the real screen edge. Kind 3 reads the
     * window configuration bounds by reflection, falls back to the display rect, then widens the
     * rect by the navigation bar and by display cutout safe insets. Other kinds read the
     * configuration bounds and, if reflection fails, use the kind 3 result.
     */
    override fun getInsets(activity: Activity): Rect {
        when (kind) {
            2 -> {
                val visibleRect = Rect()
                val display = activity.windowManager.defaultDisplay
                display.getRectSize(visibleRect)
                var heightDifference = 0
                if (!activity.isInMultiWindowMode) {
                    val realSize = Point()
                    display.getRealSize(realSize)
                    val resources = activity.resources
                    // The navigation bar height is looked up as a framework dimension; it stays 0
                    // when the identifier is not found.
                    val navigationBarResIdVertical = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (navigationBarResIdVertical > 0) {
                        heightDifference = resources.getDimensionPixelSize(navigationBarResIdVertical)
                    }
                    // If adding the bar height makes the bottom reach the real height, the bar is
                    // taken to be along the bottom; otherwise a right edge reaching the real width
                    // means it is on the side. A visible bottom of 2280 plus 120 equals a real
                    // height of 2400, so the bottom becomes 2400.
                    if (visibleRect.bottom + heightDifference == realSize.y) {
                        visibleRect.bottom += heightDifference
                    } else {
                        if (visibleRect.right + heightDifference == realSize.x) {
                            visibleRect.right += heightDifference
                        }
                    }
                }
                return visibleRect
            }
            3 -> {
                val systemBarsRect = Rect()
                val config = activity.resources.configuration
                try {
                    // The configuration's window bounds are read through a non-public field and
                    // methods, so each step can fail by reflection.
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field[config]
                    // In multi-window mode the full window bounds are used; otherwise the app
                    // bounds are used.
                    if (activity.isInMultiWindowMode) {
                        val method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        val bounds = method.invoke(windowConfiguration)
                        systemBarsRect.set((bounds as Rect))
                    } else {
                        val method = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                        val bounds = method.invoke(windowConfiguration)
                        systemBarsRect.set((bounds as Rect))
                    }
                } catch (e: Exception) {
                    // Only reflection failures fall back to the display rect size; any other
                    // exception propagates.
                    when (e) {
                        is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                            Log.w(WindowInsetsProvider.Companion.TAG, e)
                            activity.windowManager.defaultDisplay.getRectSize(systemBarsRect)
                        }
                        else -> throw e
                    }
                }
                val display = activity.windowManager.defaultDisplay
                val realSize = Point()
                display.getRealSize(realSize)
                if (!activity.isInMultiWindowMode) {
                    var heightDifference = 0
                    val resources = activity.resources
                    val navigationBarResIdVertical = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    if (navigationBarResIdVertical > 0) {
                        heightDifference = resources.getDimensionPixelSize(navigationBarResIdVertical)
                    }
                    if (systemBarsRect.bottom + heightDifference == realSize.y) {
                        systemBarsRect.bottom += heightDifference
                    } else {
                        if (systemBarsRect.right + heightDifference == realSize.x) {
                            systemBarsRect.right += heightDifference
                        } else {
                            // A left edge equal to the bar height means the bar is on the left, so
                            // the rect is extended to 0.
                            if (systemBarsRect.left == heightDifference) {
                                systemBarsRect.left = 0
                            }
                        }
                    }
                }
                // Cutout insets are considered only while the rect is still smaller than the real
                // display in either direction.
                if ((systemBarsRect.width() < realSize.x) || (systemBarsRect.height() < realSize.y)) {
                    if (!activity.isInMultiWindowMode) {
                        var cutout: DisplayCutout? = null
                        try {
                            // Display cutout data is fetched by reflection into a fresh
                            // DisplayInfo; any reflection failure is logged and leaves cutout
                            // null.
                            val displayInfoClass = Class.forName("android.view.DisplayInfo")
                            val constructor = displayInfoClass.getConstructor()
                            constructor.isAccessible = true
                            val displayInfo = constructor.newInstance()
                            val method = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                            method.isAccessible = true
                            method.invoke(display, displayInfo)
                            val field = displayInfo.javaClass.getDeclaredField("displayCutout")
                            field.isAccessible = true
                            val info = field[displayInfo]
                            if (info is DisplayCutout) cutout = info
                        } catch (e: Exception) {
                            when (e) {
                                is ClassNotFoundException, is NoSuchMethodException, is NoSuchFieldException, is IllegalAccessException, is InvocationTargetException, is InstantiationException -> {
                                    Log.w(WindowInsetsProvider.Companion.TAG, e)
                                }
                                else -> throw e
                            }
                        }
                        // Each edge is stretched to the screen edge when its gap equals the
                        // cutout's safe inset on that side; a top of 80 with safeInsetTop 80
                        // becomes 0.
                        if (cutout != null) {
                            if (systemBarsRect.left == cutout.safeInsetLeft) {
                                systemBarsRect.left = 0
                            }
                            if (realSize.x - systemBarsRect.right == cutout.safeInsetRight) {
                                systemBarsRect.right += cutout.safeInsetRight
                            }
                            if (systemBarsRect.top == cutout.safeInsetTop) {
                                systemBarsRect.top = 0
                            }
                            if (realSize.y - systemBarsRect.bottom == cutout.safeInsetBottom) {
                                systemBarsRect.bottom += cutout.safeInsetBottom
                            }
                        }
                    }
                }
                return systemBarsRect
            }
            else -> {
                val systemBarsRect = Rect()
                val config = activity.resources.configuration
                try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.isAccessible = true
                    val windowConfiguration = field[config]
                    val method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    val bounds = method.invoke(windowConfiguration)
                    systemBarsRect.set((bounds as Rect))
                } catch (e: Exception) {
                    when (e) {
                        is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                            Log.w(WindowInsetsProvider.Companion.TAG, e)
                            // On a reflection failure, the kind 3 computation is used through the
                            // shared SYSTEM_BARS instance.
                            return SYSTEM_BARS.getInsets(activity)
                        }
                        else -> throw e
                    }
                }
                return systemBarsRect
            }
        }
    }

    override val scale: Density
        get() = IDENTITY
    /**
     * Returns the display density factor from the context's resources.
     */
    override fun measureDimension(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    override fun getUnspecifiedSize(): Long = UNSPECIFIED

    /**
     * Reads a big-endian 16-bit value at offset and returns it with the number of bytes used. At
     * the last byte only one byte is read, and at or past the end the result is null. Bytes 0x12
     * 0x34 give (0x1234, 2).
     */
    override fun readValueAt(offset: Int, data: ByteArray): Pair<Int, Int>? {
        return if (offset >= data.size) {
            null
        } else if (offset + 1 >= data.size) {
            Pair((data[offset].toInt() and 0xFF), 1)
        } else {
            Pair((data[offset].toInt() and 0xFF) shl 8 or (data[offset + 1].toInt() and 0xFF), 2)
        }
    }

    /**
     * Draws the picture into an ARGB bitmap whose size is packed into picture.packedSize, with
     * width in the high 32 bits and height in the low 32. Kind 28 draws into a software Bitmap
     * directly. Other kinds draw on a hardware canvas of an ImageReader surface and suspend until
     * the posted frame arrives.
     */
    override suspend fun renderBitmap(picture: Picture): Bitmap {
        if (kind == 28) {
            val packedSize = picture.packedSize
            // packedSize 0x0000006400000032 gives a 100x50 bitmap.
            val w = (packedSize shr 32).toInt()
            val h = (packedSize and 0xFFFFFFFFL).toInt()
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            CanvasDefaults.DEFAULT_CANVAS
            val drawCanvas = DrawCanvas()
            drawCanvas.nativeCanvas = canvas
            picture.draw(drawCanvas, null)
            return bitmap
        }

        val packedSize = picture.packedSize
        val w = (packedSize shr 32).toInt()
        val h = (packedSize and 0xFFFFFFFFL).toInt()
        // A one-image RGBA reader, closed by use once the bitmap has been built.
        return ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 1).use { imageReader ->
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            // The listener is registered before drawing, so the frame posted below resumes the
            // coroutine with the latest image.
            val image = suspendCancellableCoroutine<Image> { continuation ->
                imageReader.setOnImageAvailableListener({ ir: ImageReader ->
                    continuation.resume(ir.acquireLatestImage())
                }, HandlerFactory.forLooper(looper))
                val surface = imageReader.surface
                val canvas = surface.lockHardwareCanvas()
                try {
                    // The surface is cleared to transparent first, so pixels the picture does not
                    // cover hold no earlier contents.
                    canvas.drawColor(ColorUtils.toArgb(ColorValue.DEFAULT), PorterDuff.Mode.CLEAR)
                    CanvasDefaults.DEFAULT_CANVAS
                    val drawCanvas = DrawCanvas()
                    drawCanvas.nativeCanvas = canvas
                    picture.draw(drawCanvas, null)
                } finally {
                    // Posting in finally releases the locked canvas even when drawing throws.
                    surface.unlockCanvasAndPost(canvas)
                }
            }
            // The acquired image is converted to a Bitmap inside use, before the reader is closed.
            image.imageToBitmap()
        }
    }

    /** renderBitmap under the name ImageReaderContinuation calls: runs it with completion as its caller. */
    fun awaitImage(picture: Picture?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { renderBitmap(picture!!) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Appends an alignment modifier with the given pair and false as its second argument.
     */
    fun alignTo(modifier: Flow, alignment: AlignmentPair): Flow = modifier.then(AlignmentModifier(alignment, false))

    override val layoutDirection: LayoutDirection
        get() = LTR

    /**
     * Applies transformValue to each element and builds a new array only when some element comes
     * back as a different object, compared by identity; otherwise the original array is returned.
     */
    fun transformList(objectNumber: Long, generation: Int, array: PdfArray, encryption: PdfEncryption): PdfArray {
        val elements = array.items
        val next = ArrayList<PdfObjectBase>(elements.size)
        var changed = false
        for (element in elements) {
            val transformed = transformValue(objectNumber, generation, element, encryption)
            if (transformed !== element) changed = true
            next.add(transformed)
        }
        return if (changed) PdfArray(next) else array
    }

    /**
     * Works like transformList for dictionaries. LinkedHashMap keeps the key order of the source
     * map, and an unchanged map is returned as it was.
     */
    fun transformMap(objectNumber: Long, generation: Int, objectMap: ReadOnlyObjectMap, encryption: PdfEncryption): ReadOnlyObjectMap {
        val map = objectMap.map
        val next = LinkedHashMap<String, PdfObjectBase>(map.size)
        var changed = false
        for ((key, value) in map) {
            val transformed = transformValue(objectNumber, generation, value, encryption)
            if (transformed !== value) changed = true
            next[key] = transformed
        }
        return if (changed) PdfDictionary(next) else objectMap
    }

    /**
     * Strings are decrypted with the object number and generation; dictionaries and arrays are
     * searched recursively, and any other value is returned unchanged. Each string produces a new
     * object, so any container holding a string is rebuilt.
     */
    fun transformValue(objectNumber: Long, generation: Int, value: PdfObjectBase, encryption: PdfEncryption): PdfObjectBase {
        return when (value) {
            is PdfString -> {
                val decrypted = encryption.applyObjectCipher(objectNumber, generation, value.bytes, decrypt = true)
                PdfString(decrypted)
            }
            is ReadOnlyObjectMap -> transformMap(objectNumber, generation, value, encryption)
            is PdfArray -> transformList(objectNumber, generation, value, encryption)
            else -> value
        }
    }

    /**
     * The default is center alignment with true as the modifier's second argument, unlike alignTo,
     * which passes false.
     */
    fun createDefault(): Flow {
        return AlignmentModifier(CENTER, true)
    }
}
