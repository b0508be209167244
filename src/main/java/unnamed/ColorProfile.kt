package unnamed

/**
 * A matrix/TRC ICC profile as ReaderUtils2.parseIccProfile reads it: one tone curve per component,
 * the colorant matrix (red, green and blue XYZ as consecutive rows of three; null for gray) and
 * the media white point.
 */
class ColorProfile(
    @JvmField val nComponents: Int,
    @JvmField val tones: List<ToneCurve>,
    @JvmField val matrix: DoubleArray?,
    @JvmField val whitePoint: DoubleArray,
)
