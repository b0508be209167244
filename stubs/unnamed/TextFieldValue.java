// Stand-in for Compose text's TextFieldValue: the text with its styles, the selection (a packed
// TextRange, see TextRanges) and the composition range (null when there is none).
package unnamed;

public class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;
    public final Long composition;

    public TextFieldValue(AnnotatedString annotatedString, long selection, Long composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
        this.composition = composition;
    }

    public String getText() {
        return annotatedString.text;
    }
}
