/*
 * Iterates the stretches of text between delimiter matches in a DelimitedRangesSequence, giving
 * one IntRange for each gap, the final tail included. It computes one element ahead: nextState -1
 * means not yet computed, 1 means nextValue is ready and 0 means exhausted, and both hasNext and
 * next call advance when needed. A second constructor fills the same fields from a slot table for
 * mode 1, where hasNext and next throw.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class RegexMatchIterator implements Iterator, KMappedMarker {
    public final Object input;
    public int nextState;
    public int currentStartIndex;
    public Object nextValue;
    public final int styleCaptureMode;
    /**
     * Where the next delimiter search begins; -1 once the tail range has been produced.
     */
    public int nextSearchIndex;

    public RegexMatchIterator(DelimitedRangesSequence sequence) {
        this.styleCaptureMode = 0;
        this.input = sequence;
        this.nextState = -1;
        this.nextSearchIndex = this.currentStartIndex = MathUtils.coerceInInt(0, 0, ((CharSequence) sequence.input).length());
    }

    // Computes the next range between delimiters and stores it in nextValue.
    public void advance() {
        DelimitedRangesSequence sequence = (DelimitedRangesSequence) this.input;
        CharSequence charSequence = (CharSequence) sequence.input;
        int searchIndex = this.nextSearchIndex;
        // A negative search index means the tail was already produced, so iteration ends.
        if (searchIndex < 0) {
            this.nextState = 0;
            this.nextValue = null;
            return;
        }
        // The search start can pass the end after an empty match at the last position; the
        // remainder then becomes the final range.
        if (searchIndex > charSequence.length()) {
            this.nextValue = new IntRange(this.currentStartIndex, charSequence.length() - 1, 1);
            this.nextSearchIndex = -1;
        } else {
            // getNextMatch returns a (start, length) pair, or null when no delimiter is left.
            Pair match = (Pair) ((Function2) sequence.getNextMatch).invoke(charSequence, this.nextSearchIndex);
            if (match == null) {
                // No delimiter is left, so the tail runs to the last index. For "a,b", after the
                // comma at 1 this gives 2..2.
                this.nextValue = new IntRange(this.currentStartIndex, charSequence.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                int start = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                // The gap runs up to the match, so from start 0 with a match at 1 it is 0..0, and
                // the next range starts right after the match.
                this.nextValue = MathUtils.until(this.currentStartIndex, start);
                this.currentStartIndex = start + length;
                // An empty match would be found again at the same index forever, so the search
                // moves one character on while the range start stays put.
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.styleCaptureMode) {
            case 0:
                if (this.nextState == -1) {
                    advance();
                }
                return this.nextState == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        int mode = this.styleCaptureMode;
        IntRange range = null;
        switch (mode) {
            case 0:
                if (this.nextState == -1) {
                    advance();
                }
                // State 0 means exhausted, so next reports the missing element through
                // ErrorLog.throwNoSuchElement.
                if (this.nextState != 0) {
                    range = (IntRange) this.nextValue;
                    range.getClass();
                    // Clearing the value and resetting to -1 makes the following call compute a
                    // fresh range.
                    this.nextValue = null;
                    this.nextState = -1;
                } else {
                    ErrorLog.throwNoSuchElement();
                }
                return range;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.styleCaptureMode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Mode 1 reuses the fields: nextValue holds the table, nextState the group, input the path,
     * and currentStartIndex the table's version.
     */
    public RegexMatchIterator(SlotTable table, int group, SourceInformation sourceInformation, StringUtils path) {
        this.styleCaptureMode = 1;
        this.nextValue = table;
        this.nextState = group;
        this.input = path;
        this.currentStartIndex = table.version;
    }
}
