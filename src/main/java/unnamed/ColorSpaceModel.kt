package unnamed

/** The colour space parser's name for a PDF colour space (ColorSpace2). */
typealias ColorSpaceModel = ColorSpace2
