package unnamed

/** The bytes as a string, one character per byte (ISO-8859-1), as signatures and GIF identifiers are read. */
fun ByteArray.toAsciiString(): String = String(this, Charsets.ISO_8859_1)

/** The BMP decoder (ReaderUtils.decodeBmp) as ImageDecoder.kt calls it. */
fun ByteArray.decodeBmp(): DecodedImage = ReaderUtils.decodeBmp(this)
