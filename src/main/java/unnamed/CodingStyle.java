package unnamed;

/**
 * A JPEG 2000 coding style (COD/COC marker segment) as CodingLookup picks it per tile and
 * component. The codestream itself is decoded by the served JPEG 2000 reader (JpxDecoder).
 */
public final class CodingStyle {
    public CodingStyle() {
    }
}
