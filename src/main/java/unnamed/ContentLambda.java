/*
 * A composable-content lambda with two modes, chosen by contentKind. In the default mode (-1) it
 * holds every argument of one text call and replays it through TextComposables.text with the
 * composer it receives. Kind 4 holds three arguments and renders the link layer through
 * LinkLayer.content. Every other kind throws when invoked.
 */
package unnamed;
import kotlin.Unit;

public final class ContentLambda implements SuspendBiFunction {
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final long startOffset;
    public final ScriptRun textAlign;
    public final StartOffset textDecoration;
    public final Flow style;
    public final String text;
    public final FontFamilySpec fontFamily;
    public final TextIndentSpec textIndent;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final boolean softWrap;
    public final PlaceholderSpec placeholder;
    /**
     * In the text mode this holds the caller's flags. The kind-based constructors store their kind
     * here too.
     */
    public final int flags;
    public final int changed;
    public final int changedRepeat;

    public ContentLambda(String text, Flow style, long fontSize, FontFamilySpec fontFamily, long letterSpacing, StartOffset textDecoration, ScriptRun textAlign, long lineHeight, TextIndentSpec textIndent, long startOffset, int maxLines, boolean softWrap, int overflow, int minLines, PlaceholderSpec placeholder, int flags, int changed, int changedRepeat) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.startOffset = startOffset;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.placeholder = placeholder;
        this.flags = flags;
        this.changed = changed;
        this.changedRepeat = changedRepeat;
    }

    /** The content blocks that ReaderUtils builds under this name (kinds 0-2); nothing reads them. */
    public ContentLambda(int kind) {
        this(null, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, kind, 0, 0);
    }

    /** The arguments of the content blocks built as ContentLambda(first, second, third, kind). */
    public Object first;
    public Object second;
    public Object third;
    /** The kind of such a block (4: the PDF page's link layer); -1 for the text call. */
    public int contentKind = -1;

    /** Kind 4: LineLayoutKt.ContentLayer's content, the link layer (lines, callback, settings). */
    public ContentLambda(Object first, Object second, Object third, int kind) {
        // The kind is also passed through as flags. Only contentKind, set last, selects the branch
        // in invoke.
        this(null, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, kind, 0, 0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.contentKind = kind;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        // Kind 4 casts first to ChartLines, second to UnaryCallback and third to ContentSettings,
        // and renders them with the composer passed as obj.
        if (contentKind == 4) {
            LinkLayer.content((ChartLines) first, (UnaryCallback) second, (ContentSettings) third, (Composer) obj);
            return Unit.INSTANCE;
        }
        if (contentKind >= 0) {
            // Only the link layer (4) is written; another kind's content must not replay the text call.
            throw new IllegalStateException("ContentLambda kind " + contentKind);
        }
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before both flag words go through
        // Bits.updateChangedFlags. changedRepeat is passed on unchanged.
        int updatedFlags = Bits.updateChangedFlags(this.flags | 1);
        int updatedChanged = Bits.updateChangedFlags(this.changed);
        TextComposables.text(this.text, this.style, this.fontSize, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.textIndent, this.startOffset, this.maxLines, this.softWrap, this.overflow, this.minLines, this.placeholder, (Composer) obj, updatedFlags, updatedChanged, this.changedRepeat);
        return Unit.INSTANCE;
    }
}
