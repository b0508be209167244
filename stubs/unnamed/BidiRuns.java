// Stand-in for Compose text's LayoutHelper under the name BidiRuns: the paragraphs of a text
// layout (split after each '\n') and a java.text.Bidi of each, made when first asked.
package unnamed;

import android.text.Layout;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public final class BidiRuns {
    public final Object layout;
    private final List<Integer> paragraphEnds = new ArrayList<>();
    private final Bidi[] bidis;

    public BidiRuns(Layout layout) {
        this.layout = layout;
        CharSequence text = layout.getText();
        int start = 0;
        while (true) {
            int newline = indexOfNewline(text, start);
            int end = newline < 0 ? text.length() : newline + 1;
            paragraphEnds.add(end);
            if (newline < 0 || end >= text.length()) {
                break;
            }
            start = end;
        }
        this.bidis = new Bidi[paragraphEnds.size()];
    }

    private static int indexOfNewline(CharSequence text, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return -1;
    }

    /** The paragraph holding offset; upstream takes the one before a paragraph start. */
    public int getParagraphForOffset(int offset, boolean upstream) {
        int target = upstream ? offset - 1 : offset;
        for (int i = 0; i < paragraphEnds.size(); i++) {
            if (target < paragraphEnds.get(i)) {
                return i;
            }
        }
        return paragraphEnds.size() - 1;
    }

    public int getParagraphStart(int paragraph) {
        return paragraph == 0 ? 0 : paragraphEnds.get(paragraph - 1);
    }

    public int getParagraphEnd(int paragraph) {
        return paragraphEnds.get(paragraph);
    }

    /** The paragraph's Bidi (its text without a closing '\n'), default direction left to right. */
    public Bidi getParagraphBidi(int paragraph) {
        if (bidis[paragraph] == null) {
            CharSequence text = ((Layout) layout).getText();
            int start = getParagraphStart(paragraph);
            int end = getParagraphEnd(paragraph);
            if (end > start && text.charAt(end - 1) == '\n') {
                end--;
            }
            bidis[paragraph] = new Bidi(text.subSequence(start, end).toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        }
        return bidis[paragraph];
    }
}
