// Stand-in for emoji2's EmojiProcessor: built from the loaded metadata, the glyph checker, the span style and the excluded emoji.
package unnamed;

import java.util.Set;

/** Stand-in for emoji2's EmojiProcessor: built from the loaded metadata, the glyph checker, the span style and the excluded emoji. */
public final class ResultProcessor {
    public final LoadResult metadata;
    public final Object glyphChecker;
    public final Object styleOption;
    public final Set exclusions;

    public ResultProcessor(LoadResult metadata, Object glyphChecker, Object styleOption, Set exclusions) {
        this.metadata = metadata;
        this.glyphChecker = glyphChecker;
        this.styleOption = styleOption;
        this.exclusions = exclusions;
    }
}
