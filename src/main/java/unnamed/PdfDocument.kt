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
