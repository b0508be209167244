package unnamed

/** The colour space parser's name for the CIE-based spaces (CalRGB's gamma and matrix, Lab). */
typealias CieColorSpace = LabColorSpace
