package unnamed

// The names the PDF import (BookLoaderCoroutine.kt) gives the engine's classes.

/** An opened PDF document: PageTreeLoader(bytes, xref entries, trailer, decryptor). */
typealias PdfDocument = PageTreeLoader

/** The document information dictionary, read. */
typealias PdfInfo = PdfDocumentInfo

/** The file's bytes with a read position (format 1: PDF seeks). */
typealias PdfByteSource = BinaryBuffer

/** The bytes a PdfByteSource reads. */
val BinaryBuffer.bytes: ByteArray
    get() = data

/**
 * applyObjectCipher as ImageDecoder.kt calls it, with the last flag named (Kotlin allows no named
 * arguments on the Java method): decrypt = true is the string cipher, as for isString.
 */
fun PdfEncryption.applyObjectCipher(objectNumber: Long, generation: Int, data: ByteArray, decrypt: Boolean): ByteArray =
    applyObjectCipher(objectNumber, generation, data, decrypt)
