package unnamed

/**
 * ImageDecoder.kt's name for the TIFF helpers that CodecUtils holds: each member hands on to the
 * CodecUtils function of the same name. fail is typed Nothing so that it can end an expression.
 */
object UnsupportedTiff {
    @JvmStatic
    fun fail(message: String): Nothing {
        CodecUtils.fail(message)
        throw TiffException("TIFF: $message", null)
    }

    @JvmStatic
    fun getLongTag(tags: HashMap<Int, TiffEntry>, data: ByteArray, reader: TiffReader, tag: Int, fallback: Long?): Long =
        CodecUtils.getLongTag(tags, data, reader, tag, fallback)

    @JvmStatic
    fun readTagValues(data: ByteArray, reader: TiffReader, entry: TagEntry): LongArray =
        CodecUtils.readTagValues(data, reader, entry)

    @JvmStatic
    fun decodeTiffStrip(
        offsets: LongArray, data: ByteArray, byteCounts: LongArray, compression: Int, tags: HashMap<Int, TiffEntry>,
        reader: TiffReader, index: Int, expectedSize: Int, height: Int, width: Int,
    ): ByteArray = CodecUtils.decodeTiffStrip(offsets, data, byteCounts, compression, tags, reader, index, expectedSize, height, width)

    @JvmStatic
    fun readShort(offset: Int, littleEndian: Boolean, data: ByteArray): Int = CodecUtils.readShort(offset, littleEndian, data)

    @JvmStatic
    fun readSample(
        planar: Int, planes: ArrayList<ByteArray>, samples: Int, rowBytes: Int, bitsPerSample: Int, littleEndian: Boolean,
        x: Int, y: Int, plane: Int,
    ): Int = CodecUtils.readSample(planar, planes, samples, rowBytes, bitsPerSample, littleEndian, x, y, plane)

    @JvmStatic
    fun scaleSampleTo8Bit(bitsPerSample: Int, sample: Int): Int = CodecUtils.scaleSampleTo8Bit(bitsPerSample, sample)
}
