package unnamed

/** The colour space parser's name for a PDF colour space (PdfColorSpace). */
typealias ColorSpaceModel = PdfColorSpace
