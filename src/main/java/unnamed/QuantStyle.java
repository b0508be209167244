package unnamed;

/**
 * A JPEG 2000 quantization style (QCD/QCC marker segment) as CodingLookup picks it per tile and
 * component. The codestream itself is decoded by the served JPEG 2000 reader (JpxDecoder).
 */
public final class QuantStyle {
    public QuantStyle() {
    }
}
