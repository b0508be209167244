package unnamed;

/** The kind of a built-in font encoding table read by EncodingParser. */
public enum EncodingType {
    DEFAULT
}
