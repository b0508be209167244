package unnamed;

import java.util.ArrayList;

/**
 * Records one shown string as a text run: its glyphs (text, width, spacing after), font, size and
 * the matrix from its text space (before the font size) to device space.
 */
public final class TextFillOp implements Computable {
    public final PdfContentProcessor processor;
    public final ArrayList glyphs;
    public final TextState textState;
    public final FontEncoding font;
    public final AffineMatrix textToDevice;
    public final GraphicsContext context;
    public final int kind;

    public TextFillOp(PdfContentProcessor processor, ArrayList glyphs, TextState textState, FontEncoding font, AffineMatrix textToDevice,
            GraphicsContext context, int kind) {
        this.processor = processor;
        this.glyphs = glyphs;
        this.textState = textState;
        this.font = font;
        this.textToDevice = textToDevice;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        ArrayList infos = new ArrayList<>(glyphs.size());
        for (Object item : glyphs) {
            PrecomputedGlyph glyph = (PrecomputedGlyph) item;
            infos.add(new GlyphInfo(glyph.cid, glyph.text, glyph.width, glyph.adjust));
        }
        TextRun run = new TextRun(infos, FontSpec.of(font), textState.fontSize, textToDevice);
        processor.renderer.textRuns.add(run);
        return run;
    }
}
