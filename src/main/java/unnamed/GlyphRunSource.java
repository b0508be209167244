package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The sequence of codes of a composite-font string, in order (SequenceBuilder iterates it). */
public final class GlyphRunSource {
    public final CompositeFont font;
    public final byte[] bytes;
    public final Object continuation;

    public GlyphRunSource(CompositeFont font, byte[] bytes, Object continuation) {
        this.font = font;
        this.bytes = bytes;
        this.continuation = continuation;
    }

    /** Every code of the string as a GlyphRun. */
    public List runs() {
        ArrayList runs = new ArrayList<>();
        int offset = 0;
        while (offset < bytes.length) {
            int length = Math.max(1, Math.min(font.codeLength(bytes, offset), bytes.length - offset));
            int code = 0;
            for (int i = 0; i < length; i++) {
                code = code << 8 | bytes[offset + i] & 0xff;
            }
            runs.add(new GlyphRun(font.cidFor(code), offset, length));
            offset += length;
        }
        return runs;
    }
}
