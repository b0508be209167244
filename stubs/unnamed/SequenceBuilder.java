// Stand-in for kotlin's sequence { } builder (iterator { }), under the name SequenceBuilder.
package unnamed;

public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    /** An iterator over what the source yields. */
    public static SequenceIterator iterator(GlyphRunSource source) {
        return new SequenceIterator(source.runs());
    }
}
