// Stand-in for Compose text's WordIterator under the name TextSearcher: word boundaries of a text
// from the JDK's BreakIterator.
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public class TextSearcher {
    private final BreakIterator iterator;

    public TextSearcher(CharSequence text, Locale locale) {
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.toString());
    }

    /** The first boundary after offset, or -1 at the end. */
    public int following(int offset) {
        int next = iterator.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }

    /** The last boundary before offset, or -1 at the start. */
    public int preceding(int offset) {
        int previous = iterator.preceding(offset);
        return previous == BreakIterator.DONE ? -1 : previous;
    }
}
