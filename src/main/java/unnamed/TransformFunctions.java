package unnamed;

/** Small mapping functions of the page text: kind 22 gives a glyph's text. */
public final class TransformFunctions implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TransformFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return ((GlyphInfo) argument).text;
    }
}
