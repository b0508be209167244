package unnamed;

/** The encoding kinds under the name the encoding builders read them by. */
public final class EncodingTypes {
    private EncodingTypes() {
    }

    public static final EncodingType DEFAULT = EncodingType.DEFAULT;
}
