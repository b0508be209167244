/*
 * Gathers many unrelated roles into one class: kind records which constructor built the instance,
 * and each method casts the untyped slots first and second to the types its own role needs. The
 * roles include a PDF tokenizer that reads a BinaryBuffer and reuses a StringBuilder,
 * word-boundary navigation that skips whitespace, pager snap offsets, an offset animation that
 * relaunches a job on each call, ordered dispatch of queued UI nodes, and a saved-state registry
 * over a SavedStateStore. A method expects the slot types that its matching constructor sets up.
 * The saved-state methods share the store's lock, provider map and restored bundle, and
 * consumeRestoredStateForKey needs performRestore to have run first. Several methods replace their
 * slots: they cache a looked-up service, keep a reusable buffer, or store a relaunched job and a
 * fresh animation state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillManager;

import dev.tulis.readbear.MainActivity;
import dev.tulis.readbear.R;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public class TaggedHolder
    implements
    CountPruner,
    Abortable,
    TextNavigator,
    SnapController,
    ValueSaver,
    ValueResolver
{
    /**
     * Set once by the constructor. The typed constructors fix it at 0, 2, 6, 8, 14, 16, 19 or 24,
     * and the others take the caller's value. Only toString reads it, and only to pick out 24.
     */
    public final int kind;
    /**
     * Meaning depends on kind. animateOffset and reset replace it with a launched job; in other
     * roles it holds the input, the store or the delegate.
     */
    public Object first;
    /**
     * Meaning depends on kind. Several methods overwrite it: getAutofillManager caches into it,
     * dispatchQueued parks its buffer here, and animateOffset swaps in a new animation state.
     */
    public Object second;
    /** The node a modifier state is attached to (NodeElement), or the pointers a selectable tracks (SelectionLayoutHandle). */
    public Object source;
    /** The attach state of a modifier state (NodeElement). */
    public Object state;

    @Override
    public String toString()
    {
        // Only kind 24 has its own text form, built from the lower and upper insets that the
        // WindowInsetsAnimation.Bounds constructor stored.
        switch (this.kind)
        {
            case 24:
                return "Bounds{lower=" + (InsetValues) this.first + " upper=" + (InsetValues) this.second + "}";
            default:
                return super.toString();
        }
    }

    /** The PDF parser's name for nextToken(). */
    public PdfToken parsePdfObject()
    {
        return nextToken();
    }

    /**
     * Reads exactly one token from the BinaryBuffer in first and records the offset where it
     * began. It returns PdfEof once only whitespace or comments remain. Malformed input ends the
     * call in one of two ways: through ErrorLog.fail with a null return, or by throwing
     * PdfSyntaxException, depending on the case.
     */
    public PdfToken nextToken()
    {
        // Shared across calls and cleared with setLength(0) before each use, so each name, keyword
        // or number is handed on as a new string from toString.
        StringBuilder text = (StringBuilder) this.second;
        BinaryBuffer input = (BinaryBuffer) this.first;
        // Skip whitespace and '%' comments up to the end of the line
        while (true)
        {
            // peekUnsignedByte gives -1 at the end of data, which ends the skip loop just as a
            // byte that is neither whitespace nor '%' does.
            int next = input.peekUnsignedByte();
            if (next == -1)
            {
                break;
            }
            if (PdfCharClass.isWhitespace(next))
            {
                input.readUnsignedByte();
                continue;
            }
            if (next != '%')
            {
                break;
            }
            // The comment is consumed up to and including its CR or LF byte. For "% x\n12" the
            // buffer is left at '1'.
            int skipped;
            do
            {
                skipped = input.readUnsignedByte();
            } while (skipped != -1 && skipped != '\n' && skipped != '\r');
        }
        // The offset of the token's first byte after skipping. Every token carries it, and the
        // error messages quote it.
        int start = input.position;
        if (start >= input.data.length)
        {
            return PdfEof.INSTANCE;
        }
        int lead = input.peekUnsignedByte();
        // Parenthesis depth for literal strings, first digit index for integers
        int cursor = 1;
        // A '<' begins either a dictionary ("<<") or a hex string; the first '<' is consumed
        // before the second byte is checked.
        if (lead == '<')
        {
            input.readUnsignedByte();
            if (input.peekUnsignedByte() == '<')
            {
                input.readUnsignedByte();
                return PdfDictStart.INSTANCE;
            }
            // Whitespace inside the hex string is ignored, and each pair of hex digits becomes one
            // byte. A final lone digit is padded with a zero nibble, so "<AB C>" gives 0xAB, 0xC0.
            BinaryBuffer bytes = new BinaryBuffer();
            while (true)
            {
                // Holds the high nibble waiting for its partner, or -1 when there is none. The
                // inner loop breaks after each full byte, so this resets to -1 for the next pair.
                int pending = -1;
                while (true)
                {
                    int ch = input.readUnsignedByte();
                    if (ch == -1)
                    {
                        ErrorLog.fail(Messages.withOffset("Unterminated hex string at ", start));
                        return null;
                    }
                    if (ch == '>')
                    {
                        if (pending >= 0)
                        {
                            bytes.writeByte((byte) (pending << 4 & 0xff));
                        }
                        byte[] data = bytes.toByteArray();
                        return new PdfHexString(start, data);
                    }
                    if (!PdfCharClass.isWhitespace(ch))
                    {
                        Integer digit = PdfCharClass.hexValue(ch);
                        if (digit == null)
                        {
                            String message = "Bad hex digit " + (char) ch + " at " + (input.position - 1);
                            throw new PdfSyntaxException(message, null);
                        }
                        int value = digit;
                        if (pending < 0)
                        {
                            pending = value;
                            continue;
                        }
                        bytes.writeByte((byte) ((pending << 4 | value) & 0xff));
                        break;
                    }
                }
            }
        }
        // Only ">>" is valid here; a single '>' means a hex string or dictionary end appeared
        // where none was open, and it is reported with its offset.
        if (lead == '>')
        {
            input.readUnsignedByte();
            if (input.peekUnsignedByte() == '>')
            {
                input.readUnsignedByte();
                return PdfDictEnd.INSTANCE;
            }
            ErrorLog.fail(Messages.withOffset("Stray '>' at offset ", start));
            return null;
        }
        if (lead == '[')
        {
            input.readUnsignedByte();
            return PdfArrayStart.INSTANCE;
        }
        if (lead == ']')
        {
            input.readUnsignedByte();
            return PdfArrayEnd.INSTANCE;
        }
        // Set only on the integer path, when the token begins with '-'.
        boolean negative = false;
        if (lead == '(')
        {
            // This read consumes the '(' that was peeked as lead, so the test always holds at this
            // point.
            if (input.readUnsignedByte() == '(')
            {
                // Literal strings nest through the depth in cursor. In "(a(b)c)" the inner '('
                // raises the depth to 2, its ')' drops it to 1 and stores the byte, and only the
                // outer ')' reaches 0 and returns the bytes a(b)c.
                BinaryBuffer bytes = new BinaryBuffer();
                while (true)
                {
                    int ch = input.readUnsignedByte();
                    if (ch == -1)
                    {
                        break;
                    }
                    // A bare CR, or CR followed by LF, is stored as one LF byte.
                    if (ch == '\r')
                    {
                        if (input.peekUnsignedByte() == '\n')
                        {
                            input.readUnsignedByte();
                        }
                        bytes.writeByte((byte) 10);
                    }
                    else if (ch == '\\')
                    {
                        // Mapped escapes are n, r, t, b, f and the three self-escapes. A backslash
                        // before a line break is dropped together with the break, and octal digits
                        // are decoded below.
                        int escaped = input.readUnsignedByte();
                        if (escaped == 'n')
                        {
                            bytes.writeByte((byte) 10);
                        }
                        else if (escaped == 'r')
                        {
                            bytes.writeByte((byte) 13);
                        }
                        else if (escaped == 't')
                        {
                            bytes.writeByte((byte) 9);
                        }
                        else if (escaped == 'b')
                        {
                            bytes.writeByte((byte) 8);
                        }
                        else if (escaped == 'f')
                        {
                            bytes.writeByte((byte) 12);
                        }
                        else if (escaped == '(' || escaped == ')' || escaped == '\\')
                        {
                            bytes.writeByte((byte) escaped);
                        }
                        else if (escaped == '\r')
                        {
                            // Backslash CR LF is a continuation just like backslash LF: both bytes
                            // are consumed and nothing is written.
                            if (input.peekUnsignedByte() == '\n')
                            {
                                input.readUnsignedByte();
                            }
                        }
                        else if (escaped == '\n')
                        {
                            // Escaped line break is a line continuation
                        }
                        else if ('0' <= escaped && escaped < '8')
                        {
                            // Up to three octal digits are taken. For "\101": 1, then 1<<3|0 = 8,
                            // then 8<<3|1 = 65. The result is masked to one byte, so "\777" (511)
                            // stores 0xFF.
                            escaped -= '0';
                            for (int count = 0; count < 2; count++)
                            {
                                int digit = input.peekUnsignedByte();
                                if ('0' > digit || digit >= '8')
                                {
                                    break;
                                }
                                input.readUnsignedByte();
                                digit -= '0';
                                escaped = escaped << 3 | digit;
                            }
                            bytes.writeByte((byte) (escaped & 0xff));
                        }
                        else if (escaped != -1)
                        {
                            // Any other escaped byte is stored as itself, and the backslash is
                            // dropped.
                            bytes.writeByte((byte) escaped);
                        }
                        else
                        {
                            ErrorLog.fail(Messages.withOffset("Unterminated escape at ", start));
                            return null;
                        }
                    }
                    else if (ch == '(')
                    {
                        cursor++;
                        bytes.writeByte((byte) ch);
                    }
                    else if (ch == ')')
                    {
                        if (--cursor == 0)
                        {
                            byte[] data = bytes.toByteArray();
                            return new PdfHexString(start, data);
                        }
                        bytes.writeByte((byte) ch);
                    }
                    else
                    {
                        bytes.writeByte((byte) ch);
                    }
                }
                // Reached when the data ends while the parenthesis depth is still above zero.
                ErrorLog.fail(Messages.withOffset("Unterminated string starting at ", start));
                return null;
            }
            Errors.illegalArgument("Failed requirement.");
            return null;
        }
        if (lead == '/')
        {
            // A name runs from after the '/' to the next whitespace or delimiter byte; the '/' is
            // not part of it. Each "#XX" pair becomes one character, so "/A#20B" yields "A B".
            if (input.readUnsignedByte() == '/')
            {
                text.setLength(0);
                while (true)
                {
                    int ch = input.peekUnsignedByte();
                    if (ch == -1 || PdfCharClass.isWhitespace(ch) || PdfCharClass.isDelimiter(ch))
                    {
                        break;
                    }
                    input.readUnsignedByte();
                    if (ch == '#')
                    {
                        // Either escape digit may be missing at the end of data (-1) or may not be
                        // hex. Both cases leave a null digit and fail the whole name.
                        int high = input.readUnsignedByte();
                        int low = input.readUnsignedByte();
                        Number highValue = high;
                        if (high < 0)
                        {
                            highValue = null;
                        }
                        Integer highDigit;
                        if (highValue != null)
                        {
                            highDigit = PdfCharClass.hexValue(highValue.intValue());
                        }
                        else
                        {
                            highDigit = null;
                        }
                        Number lowValue = low;
                        if (low < 0)
                        {
                            lowValue = null;
                        }
                        Integer lowDigit;
                        if (lowValue != null)
                        {
                            lowDigit = PdfCharClass.hexValue(lowValue.intValue());
                        }
                        else
                        {
                            lowDigit = null;
                        }
                        if (highDigit != null && lowDigit != null)
                        {
                            text.append((char) (highDigit.intValue() << 4 | lowDigit.intValue()));
                            continue;
                        }
                        ErrorLog.fail(Messages.withOffset("Bad #XX escape in name at ", start));
                        return null;
                    }
                    // Each raw byte becomes a char in the range 0 to 255, with no charset
                    // decoding.
                    text.append((char) ch);
                }
                String name = text.toString();
                return new ParsedName(name, start);
            }
            Errors.illegalArgument("Failed requirement.");
            return null;
        }
        // Anything that cannot start a number is a keyword such as true, null, obj or R, read up
        // to the next whitespace or delimiter.
        if (lead != '+' && lead != '-' && lead != '.' && (48 > lead || lead >= 58))
        {
            text.setLength(0);
            while (true)
            {
                int ch = input.peekUnsignedByte();
                if (ch == -1 || PdfCharClass.isWhitespace(ch) || PdfCharClass.isDelimiter(ch))
                {
                    break;
                }
                text.append((char) ch);
                input.readUnsignedByte();
            }
            if (text.length() != 0)
            {
                String keyword = text.toString();
                return new PdfKeyword(keyword, start);
            }
            // An empty keyword means lead was a delimiter byte that none of the branches above
            // handles. That byte is consumed so it can be shown with its hex code.
            int unknown = input.readUnsignedByte();
            CharTest.checkRadix(16);
            String hex = Integer.toString(unknown, 16);
            String message = "Unrecognized byte " + (char) unknown + " (0x" + hex + ") at " + start;
            throw new PdfSyntaxException(message, null);
        }
        // A number starts with a sign, dot or digit and then takes only digits and at most one
        // dot, so in "1.2.3" the second dot ends the token after "1.2".
        text.setLength(0);
        int ch = input.readUnsignedByte();
        text.append((char) ch);
        boolean seenDot = ch == '.';
        boolean seenDigit = 48 <= ch && ch < 58;
        while (true)
        {
            int next = input.peekUnsignedByte();
            if (next == -1)
            {
                break;
            }
            if (next == '.' && !seenDot)
            {
                text.append((char) next);
                input.readUnsignedByte();
                seenDot = true;
                continue;
            }
            if (48 > next || next >= 58)
            {
                break;
            }
            text.append((char) next);
            input.readUnsignedByte();
            seenDigit = true;
        }
        // A token with no digits at all, such as a lone "+", "-" or ".", is returned as a keyword
        // rather than a number.
        if (!seenDigit)
        {
            String keyword = text.toString();
            return new PdfKeyword(keyword, start);
        }
        // Any dot makes a real, parsed by NumberParser. For example "-.5" gives -0.5, and an
        // unparseable literal is rejected with its offset.
        if (seenDot)
        {
            String literal = text.toString();
            Double parsed = NumberParser.toDoubleOrNull(literal);
            if (parsed == null)
            {
                String message = "Bad real '" + literal + "' at " + start;
                throw new PdfSyntaxException(message, null);
            }
            double value = parsed;
            return new PdfReal(value, start);
        }
        // When the first character is not a sign, cursor drops to 0 so that it is read as a digit;
        // for '+' or '-' it stays at 1.
        char sign = text.charAt(0);
        if (sign != '+')
        {
            if (sign != '-')
            {
                cursor = 0;
            }
            else
            {
                negative = true;
            }
        }
        long value = 0L;
        while (cursor < text.length())
        {
            // A step whose result is smaller than the previous value is taken as overflow of the
            // long and rejected.
            long next = 10L * value + (text.charAt(cursor) - 48);
            if (next < value)
            {
                String message = "Bad integer '" + text + "' at " + start;
                throw new PdfSyntaxException(message, null);
            }
            cursor++;
            value = next;
        }
        // The sign is applied only after all digits are accumulated, so "-0" gives 0 and "-12"
        // gives -12.
        long result = negative ? -value : value;
        return new PdfInteger(result, start);
    }

    // Drops entries whose mapped key has already been seen seven times
    @Override
    public void prune(CountMap map)
    {
        // The tallies are cleared at the start of every call, so counts never carry over between
        // calls.
        IdentityBag counts = (IdentityBag) this.second;
        counts.clear();
        IdentityEntries entries = (IdentityEntries) map.entries;
        Object[] keys = entries.keys;
        long[] links = entries.links;
        int next;
        // Walks the map's insertion chain from head until the Integer.MAX_VALUE sentinel. The next
        // index sits in bits 31 to 61 of the link word and is read before any removal, so removing
        // the current key does not break the walk. With eight keys mapping to the same value, the
        // first seven are kept and the eighth is removed.
        for (int current = entries.head; current != Integer.MAX_VALUE; current = next)
        {
            next = (int) (links[current] >> 31 & 0x7fffffffL);
            Object key = keys[current];
            Object mapped = ((KeyMapper) this.first).keyOf(key);
            int slot = counts.indexOf(mapped);
            int count;
            if (slot >= 0)
            {
                count = counts.values[slot];
            }
            else
            {
                count = 0;
            }
            if (count == 7)
            {
                map.remove(key);
            }
            else
            {
                count++;
                counts.set(count, mapped);
            }
        }
    }

    @Override
    public Object apply(Object value)
    {
        return ((ValueFunction) this.second).invoke(value);
    }

    @Override
    public void cancel()
    {
        // compareAndSet(1, 1) succeeds only when the counter already holds 1, and leaves it
        // unchanged. So the delegate is aborted exactly when the counter is not 1, which includes
        // the 0 it starts at in the Cancellable constructor.
        if (!((AtomicCounter) this.second).compareAndSet(1, 1))
        {
            ((Cancellable) this.first).abort();
        }
    }

    /**
     * Derives a fling distance in whole page strides (page size plus spacing). A target page is
     * computed from the decay offset, clamped to the page range and to within one page of the
     * current page, and one stride is subtracted, with a floor of 0. With stride 1000, current
     * page 3, positive velocity and decay 2500: the target 5 is clamped to 4, and |4-3|*1000-1000
     * gives 0.
     */
    @Override
    public float approachOffset(float velocity, float decayOffset)
    {
        TextLayoutResultHolder state = (TextLayoutResultHolder) this.first;
        int pageSize = state.pageSize();
        ObservableState layoutInfo = state.layoutInfoState;
        int pageStride = ((LineMetrics) layoutInfo.getValue()).spacing + pageSize;
        // A zero stride would make the division below meaningless, so no approach offset is
        // produced.
        if (pageStride == 0)
        {
            return 0.0F;
        }
        int currentPage = state.currentPage;
        if (velocity < 0.0F)
        {
            // A backward fling counts from the page after the current one, so the one-page window
            // shifts by one.
            currentPage++;
        }
        int targetPage = (int) (decayOffset / pageStride) + currentPage;
        int pageCount = state.pageCount();
        int offset = 0;
        int coerced = RangeUtils.coerceIn(targetPage, 0, pageCount);
        state.pageSize();
        int spacing = ((LineMetrics) layoutInfo.getValue()).spacing;
        long page = currentPage;
        long previous = page - 1L;
        long next = page + 1L;
        // Move at most one page away from the current one
        int distance = Math.abs((RangeUtils.coerceIn(RangeUtils.coerceIn(coerced, (int) (previous < 0L ? 0L : previous), (int) (next > 2147483647L ? 2147483647L : next)), 0,
                state.pageCount()) - currentPage) * pageStride) - pageStride;
        if (distance >= 0)
        {
            offset = distance;
        }
        // A zero offset is returned unsigned; otherwise the offset takes the sign of the velocity.
        if (offset == 0)
        {
            return offset;
        }
        return Math.signum(velocity) * offset;
    }

    /**
     * Finds the nearest visible item offset at or below zero (lower) and at or above zero (upper).
     * A missing side copies the other, and the bounds are pinned to zero at either scroll end. The
     * SnapFunction in second then picks the result. Item offsets -300, 200 and 700 give lower -300
     * and upper 200.
     */
    @Override
    public float snapOffset(float velocity)
    {
        TextLayoutResultHolder state = (TextLayoutResultHolder) this.first;
        ShapeRenderer renderer = state.getLayoutResult().renderer;
        List items = state.getLayoutResult().visibleItems;
        int size = items.size();
        float lower = Float.NEGATIVE_INFINITY;
        float upper = Float.POSITIVE_INFINITY;
        for (int index = 0; index < size; index++)
        {
            OffsetAnchor item = (OffsetAnchor) items.get(index);
            SharedHelpers.checkLayout(state.getLayoutResult());
            int afterPadding = state.getLayoutResult().afterContentPadding;
            int beforePadding = state.getLayoutResult().beforeContentPadding;
            int layoutPageSize = state.getLayoutResult().pageSize;
            int itemOffset = item.offset;
            state.pageCount();
            float distance = itemOffset - 0.0F;
            if (distance <= 0.0F && distance > lower)
            {
                lower = distance;
            }
            if (distance >= 0.0F && distance < upper)
            {
                upper = distance;
            }
        }
        // With no item on one side, that side takes the other's value. With no items at all, both
        // stay infinite unless the scroll-end checks below set them to zero.
        if (lower == Float.NEGATIVE_INFINITY)
        {
            lower = upper;
        }
        if (upper == Float.POSITIVE_INFINITY)
        {
            upper = lower;
        }
        // At the forward end, a forward fling snaps to 0 on both sides; otherwise only the upper
        // bound is held at 0.
        if (!state.canScrollForward())
        {
            if (PagerSnapUtils.isForward(state, velocity))
            {
                lower = 0.0F;
                upper = 0.0F;
            }
            else
            {
                upper = 0.0F;
            }
        }
        // At the backward end the lower bound is always 0, and for a backward fling the upper
        // bound is 0 as well.
        if (!state.canScrollBackward())
        {
            boolean forward = PagerSnapUtils.isForward(state, velocity);
            lower = 0.0F;
            if (!forward)
            {
                upper = 0.0F;
            }
        }
        Number lowerBound = lower;
        Number upperBound = upper;
        float lowerValue = lowerBound.floatValue();
        float upperValue = upperBound.floatValue();
        float chosen = ((Number) ((SnapFunction) this.second).choose(velocity, lowerValue, upperValue)).floatValue();
        // A choice outside the two bounds and zero is only reported through Diagnostics; it is
        // still returned.
        if (chosen != lowerValue && chosen != upperValue && chosen != 0.0F)
        {
            Diagnostics.report("Final Snapping Offset Should Be one of " + lowerValue + ", " + upperValue + " or 0.0");
        }
        // An infinite choice, which can come from bounds left unset when there are no items,
        // becomes 0 so that no infinite scroll is requested.
        if (chosen == Float.POSITIVE_INFINITY || chosen == Float.NEGATIVE_INFINITY)
        {
            return 0.0F;
        }
        return chosen;
    }

    @Override
    public boolean isComplete()
    {
        return ((TextNavigator) this.first).isComplete();
    }

    /**
     * Steps through the boundaries that the TextSearcher in second finds over the text in first,
     * skipping any boundary whose preceding character is whitespace, so only word ends are
     * returned. In "ab cd" from 0, boundary 2 follows 'b' and is returned; from 2, boundary 3
     * follows a space and is skipped, and 5 is returned. It returns -1 when no boundary is left.
     */
    @Override
    public int nextEnd(int offset)
    {
        do
        {
            offset = ((TextSearcher) this.second).following(offset);
            if (offset == -1)
            {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Returns the nearest earlier boundary whose following character is not whitespace, which is a
     * word start, or -1 when there is none.
     */
    @Override
    public int previousStart(int offset)
    {
        do
        {
            offset = ((TextSearcher) this.second).preceding(offset);
            if (offset == -1)
            {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    /**
     * Like nextEnd but tests the character after the boundary, so it finds word starts. The end of
     * the text counts as having none, because no character follows it there.
     */
    @Override
    public int nextStart(int offset)
    {
        CharSequence text = (CharSequence) this.first;
        do
        {
            offset = ((TextSearcher) this.second).following(offset);
            if (offset == -1 || offset == text.length())
            {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    /**
     * Mirrors previousStart but tests the character before the boundary, so it finds word ends.
     * Offset 0 yields -1 because nothing precedes it.
     */
    @Override
    public int previousEnd(int offset)
    {
        do
        {
            offset = ((TextSearcher) this.second).preceding(offset);
            if (offset == -1 || offset == 0)
            {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Two values are equivalent when the KeyMapper in first maps them to equal keys, so distinct
     * objects with the same key match.
     */
    @Override
    public boolean areEquivalent(Object left, Object right)
    {
        KeyMapper mapper = (KeyMapper) this.first;
        return Equality.areEqual(mapper.keyOf(left), mapper.keyOf(right));
    }

    public TaggedHolder(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Offsets up to one density-scaled pixel unit are ignored. Otherwise the running job in first
     * is cancelled and a new one is launched. A running animation is copied with the value moved
     * by minus offset (value -10 and offset 20 give -30), while an idle one restarts at -offset.
     */
    public void animateOffset(float offset, DensityScale density, CoroutineScope scope)
    {
        if (offset <= density.toPx(1.0F))
        {
            return;
        }

        StateSnapshot snapshot = CodecUtils2.currentSnapshot();

        ValueFunction observer;
        if (snapshot != null)
        {
            observer = snapshot.readObserver();
        }
        else
        {
            observer = null;
        }

        // The state is read with the captured snapshot made current, and the finally block
        // restores the previous snapshot and its observer even when the launch throws.
        StateSnapshot previous = CodecUtils2.makeCurrent(snapshot);

        try
        {
            float current = ((Number) ((AnimatedState) this.second).valueState.getValue()).floatValue();
            JobHandle job = (LaunchedJob) this.first;

            if (job != null)
            {
                job.cancel(null);
            }

            AnimatedState state = (AnimatedState) this.second;
            if (state.isRunning)
            {
                this.second = SpringAnimator.copy(state, current - offset, 0.0F, 30);
            }
            else
            {
                this.second = new AnimatedState(VectorConverters.floatConverter, Float.valueOf(-offset), null, 60);
            }

            // The new job is stored in first so that the next call or reset can cancel it before
            // starting again.
            this.first = ReaderUtils.launch(scope, null, new AnimationRunnable(this, null, 4), 3);
        }
        finally
        {
            CodecUtils2.restoreCurrent(snapshot, previous, observer);
        }
    }

    /**
     * Valid only after performRestore has marked the store restored. Each key's bundle can be
     * taken once: it is removed on read, and once nothing is left the whole restored bundle is
     * dropped, so later calls return null. An absent key gives null, while a key present without a
     * bundle fails through BundleErrors.
     */
    public Bundle consumeRestoredStateForKey(String key)
    {
        SavedStateStore store = (SavedStateStore) this.first;
        if (store.isRestored)
        {
            Bundle restored = store.restoredState;
            if (restored == null)
            {
                return null;
            }
            Bundle bundle;
            if (restored.containsKey(key))
            {
                bundle = restored.getBundle(key);
                if (bundle == null)
                {
                    BundleErrors.missingKey(key);
                    throw null;
                }
            }
            else
            {
                bundle = null;
            }
            restored.remove(key);
            if (restored.isEmpty())
            {
                store.restoredState = null;
            }
            return bundle;
        }
        Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Sorts the queued nodes with ComparatorById, copies them into a reusable buffer and clears
     * the queue. It then dispatches from the last sorted node to the first, nulling each slot
     * after use. Nodes that an earlier subtree walk already handled have needsDispatch cleared and
     * are skipped.
     */
    public void dispatchQueued()
    {
        GrowableArray pending = (GrowableArray) this.first;
        ComparatorById comparator = ComparatorById.INSTANCE;
        Object[] content = pending.content;
        int size = pending.size;
        int index = 0;
        Arrays.sort(content, 0, size, comparator);
        int count = pending.size;
        UiNode[] buffer = (UiNode[]) this.second;
        // The buffer is reused when it is large enough; otherwise a new one of at least 16 slots
        // is made.
        if (buffer == null || buffer.length < count)
        {
            buffer = new UiNode[Math.max(16, count)];
        }
        // Keep the buffer detached while dispatching
        this.second = null;
        for (; index < count; index++)
        {
            ((Object[]) buffer)[index] = pending.content[index];
        }
        // Clearing before dispatch means that nodes queued while dispatching wait for the next
        // call.
        pending.clear();
        count--;
        for (; -1 < count; count--)
        {
            UiNode node = buffer[count];
            if (node.needsDispatch)
            {
                TaggedHolder.dispatchDrawTree(node);
            }
            buffer[count] = null;
        }
        this.second = buffer;
    }

    /**
     * The delegate's own list is returned unchanged while the group offset is negative; otherwise
     * it is concatenated with the entries resolved at that offset.
     */
    @Override
    public List collect(Integer index)
    {
        List items = ((TextNavigator) this.first).collect(null);
        SelectionGroup group = (SelectionGroup) this.second;
        int offset = group.offset;
        if (offset < 0)
        {
            return items;
        }
        return ListUtils.concat(ComposeUtils2.resolve(group, index, offset, group.indexAt(group.buffer, offset)), items);
    }

    /**
     * Cancels any running job and replaces the state with an idle one at 0, so hasOffset reports
     * false until the next animateOffset.
     */
    public void reset()
    {
        JobHandle job = (LaunchedJob) this.first;
        if (job != null)
        {
            job.cancel(null);
        }
        this.second = new AnimatedState(VectorConverters.floatConverter, Float.valueOf(0.0F), null, 60);
    }

    @Override
    public Object invoke(Pending pending, Object value)
    {
        return ((SuspendBiFunction) this.first).invoke(pending, value);
    }

    // Walks the tree and notifies nodes of kind 0x100 on attached, idle, placed nodes
    public static void dispatchDrawTree(UiNode node)
    {
        // Nodes at depth 0 are skipped together with their whole subtree.
        if (node.depth > 0)
        {
            UiNodeState state = node.layoutDelegate.state;
            UiNodeState idle = UiNodeState.Idle;
            int index = 0;
            // Only idle nodes with no pending measure or layout, not deactivated, and placed
            // notify their own modifier nodes. Their children are still visited below either way.
            if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isPlaced())
            {
                NodeBase head = (NodeBase) node.nodes.head;
                // The head's aggregate mask covers the whole chain, so when bit 0x100 is absent
                // the chain is skipped at once.
                if ((head.aggregateKindSet & 0x100) != 0)
                {
                    for (; head != null; head = head.child)
                    {
                        if ((head.kindSet & 0x100) != 0)
                        {
                            NodeBase current = head;
                            GrowableArray stack = null;
                            // A depth-first walk over delegates. A PointerInputNode is told its
                            // coordinator; a container with exactly one matching delegate
                            // continues into it in place; with several, all are pushed onto a
                            // stack that is created only when first needed.
                            while (current != null)
                            {
                                if (current instanceof PointerInputNode)
                                {
                                    PointerInputNode positioned = (PointerInputNode) current;
                                    positioned.onGloballyPositioned(NodeTreeUtils.requireCoordinator(positioned, 256));
                                }
                                else if ((current.kindSet & 0x100) != 0 && current instanceof ChildContainerNode)
                                {
                                    NodeBase child = ((ChildContainerNode) current).delegate;
                                    int matches = 0;
                                    for (; child != null; child = child.child)
                                    {
                                        if ((child.kindSet & 0x100) != 0)
                                        {
                                            if (++matches == 1)
                                            {
                                                current = child;
                                            }
                                            else
                                            {
                                                if (stack == null)
                                                {
                                                    stack = new GrowableArray(new NodeBase[16]);
                                                }
                                                if (current != null)
                                                {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    if (matches == 1)
                                    {
                                        continue;
                                    }
                                }
                                // Takes the next pending delegate, or null when the stack is empty
                                // or was never made, which ends this walk.
                                current = NodeTreeUtils.pop(stack);
                            }
                        }
                        // Once nothing further down the chain carries bit 0x100, the rest of the
                        // chain is not visited.
                        if ((head.aggregateKindSet & 0x100) == 0)
                        {
                            break;
                        }
                    }
                }
            }
            // Cleared for every visited node, whether or not it notified anything, so
            // dispatchQueued does not dispatch it again.
            node.needsDispatch = false;
            GrowableArray children = node.children();
            Object[] content = children.content;
            int size = children.size;
            for (; index < size; index++)
            {
                TaggedHolder.dispatchDrawTree((UiNode) content[index]);
            }
        }
    }

    /**
     * Looks up the service from the Context in first on the first call and caches it in second;
     * later calls return the cached manager.
     */
    public AutofillManager getAutofillManager()
    {
        AutofillManager manager = (AutofillManager) this.second;
        if (manager == null)
        {
            AutofillManager systemService = ((Context) this.first).getSystemService(AutofillManager.class);
            if (systemService != null)
            {
                this.second = systemService;
                return systemService;
            }
            Errors.illegalState("Could not locate AutofillManager from context");
            return null;
        }
        return manager;
    }

    /**
     * A linear scan over the provider map under the store's lock. It returns the provider for the
     * first equal key, or null when the map has none.
     */
    public StateProvider getSavedStateProvider(String key)
    {
        SavedStateStore store = (SavedStateStore) this.first;
        synchronized (store.lock)
        {
            Iterator iterator = store.providers.entrySet().iterator();
            StateProvider match;
            do
            {
                boolean hasNext = iterator.hasNext();
                match = null;
                if (!hasNext)
                {
                    return match;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String entryKey = (String) entry.getKey();
                StateProvider provider = (StateProvider) entry.getValue();
                if (Equality.areEqual(entryKey, key))
                {
                    match = provider;
                }
            } while (match == null);
            return match;
        }
    }

    /**
     * Resolves the splash attributes from the activity's theme. An animated icon is applied only
     * when its attribute resolves, and the post-splash theme replaces the current one only when it
     * resolves to a non-zero resource id.
     */
    public void applySplashTheme()
    {
        TypedValue value = new TypedValue();
        MainActivity activity = (MainActivity) this.first;
        Resources.Theme theme = activity.getTheme();

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true))
        {
            IconView.applyIcon(activity, value.resourceId);
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true);

        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true))
        {
            int resourceId = value.resourceId;
            if (resourceId != 0)
            {
                activity.setTheme(resourceId);
            }
        }
    }

    /**
     * Kind 0, used by prune and areEquivalent: first maps entries to keys, and second starts as a
     * fresh tally bag.
     */
    public TaggedHolder(KeyMapper mapper)
    {
        this.kind = 0;
        this.first = mapper;
        IdentityBag empty = IdentityHelper.EMPTY;
        this.second = new IdentityBag();
    }

    /**
     * True for any non-zero animated value, negative or positive.
     */
    public boolean hasOffset()
    {
        return !(((Number) ((AnimatedState) this.second).valueState.getValue()).floatValue() == 0.0F);
    }

    /**
     * Kind 19, holding the activity used by applySplashTheme and setPreDrawCondition.
     */
    public TaggedHolder(MainActivity activity)
    {
        this.kind = 19;
        this.first = activity;
        this.second = new ErrorLog(22);
    }

    public void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible)
    {
        // AutofillManager.notifyViewVisibilityChanged exists only from API level 27, so on older
        // versions the call is skipped.
        if (Build.VERSION.SDK_INT >= 27)
        {
            this.getAutofillManager()
                    .notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    /**
     * Kind 5 creates the pending queue for dispatchQueued and leaves second null, so its first
     * dispatch allocates the buffer. The default branch creates an idle animation state at 0 with
     * no job in first.
     */
    public TaggedHolder(int kind)
    {
        this.kind = kind;
        switch (kind)
        {
            case 4:
                this.first = new Layer();
                this.second = new Layer();
                return;
            case 5:
                this.first = new GrowableArray(new UiNode[16]);
                return;
            case 11:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            case 21:
                this.first = new EntryCache(26);
                this.second = new SampledFunction(16);
                return;
            case 23:
                this.first = new GrowableArray(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            default:
            {
                VectorConverter converter = VectorConverters.floatConverter;
                Float initial = 0.0F;
                this.second = new AnimatedState(converter, initial, (VectorValue) converter.convertToVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
        }
    }

    /**
     * Starts from the restored bundles that have not been consumed, then writes each provider's
     * current state over them. A provider key that matches a leftover restored key therefore wins.
     * The result is stored under the fixed key only when non-empty.
     */
    public void performSave(Bundle outState)
    {
        SavedStateStore store = (SavedStateStore) this.first;

        Bundle saved = Bundles.bundleOf(Arrays.copyOf(new AfmFontEntry[0], 0));
        Bundle restored = store.restoredState;

        if (restored != null)
        {
            saved.putAll(restored);
        }

        // The providers are read under the same lock used by registration and lookup.
        synchronized (store.lock)
        {
            for (Map.Entry entry : (Set<Map.Entry>) store.providers.entrySet())
            {
                String key = (String) entry.getKey();
                Bundle state = ((StateProvider) entry.getValue()).saveState();
                saved.putBundle(key, state);
            }
        }

        if (!saved.isEmpty())
        {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }

    /**
     * Rejects a duplicate key with IllegalArgumentException, so each key maps to one provider
     * until it is removed elsewhere.
     */
    public void registerSavedStateProvider(String key, StateProvider provider)
    {
        SavedStateStore store = (SavedStateStore) this.first;
        synchronized (store.lock)
        {
            if (store.providers.containsKey(key))
            {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            store.providers.put(key, provider);
        }
    }

    /**
     * Kind 14. second is a nested kind-13 holder over the same store, so both share one provider
     * map and one restored bundle.
     */
    public TaggedHolder(SavedStateStore store)
    {
        this.kind = 14;
        this.first = store;
        this.second = new TaggedHolder(13, store);
    }

    /**
     * Attaches the store if needed. The call is allowed only before the owner reaches STARTED and
     * only once. A missing key leaves restoredState null but still marks the store restored; a key
     * present without a bundle fails through BundleErrors.
     */
    public void performRestore(Bundle savedState)
    {
        SavedStateStore store = (SavedStateStore) this.first;
        LifecycleHolder owner = store.owner;

        if (!store.isAttached)
        {
            store.attach();
        }

        if (owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) < 0)
        {
            if (!store.isRestored)
            {
                Bundle restored = null;
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                {
                    restored = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    if (restored == null)
                    {
                        BundleErrors.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                store.restoredState = restored;
                store.isRestored = true;
                return;
            }
            Errors.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        ErrorLog.failWithState(owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    /**
     * Sets only kind, and both slots stay null.
     */
    public TaggedHolder(int kind, boolean flag)
    {
        this.kind = kind;
    }

    /**
     * Allowed only while the store still permits saving state. It lazily creates the bundle
     * provider in second and checks by reflection that Recreatable has a no-argument constructor,
     * throwing IllegalArgumentException if it has none. The class name then goes into a
     * LinkedHashSet, so repeated calls record it once.
     */
    public void registerRecreator()
    {
        if (((SavedStateStore) this.first).isAllowingSavingState)
        {
            SavedStateBundleProvider provider = (SavedStateBundleProvider) this.second;
            this.second = provider == null ? new SavedStateBundleProvider(this) : provider;
            try
            {
                Recreatable.class.getDeclaredConstructor(null);
            }
            catch (NoSuchMethodException e)
            {
                throw new IllegalArgumentException("Class " + Recreatable.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }

            SavedStateBundleProvider current = (SavedStateBundleProvider) this.second;
            if (current != null)
            {
                String name = Recreatable.class.getName();
                ((LinkedHashSet) current.classNames).add(name);
            }
            return;
        }
        Errors.illegalState("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Kind 16, holding the source in first and the target in second.
     */
    public TaggedHolder(PrimarySource source, SecondarySource target)
    {
        this.kind = 16;
        ItemA defaultItem = ItemA.INSTANCE;
        ItemB fallbackItem = ItemB.INSTANCE;
        this.first = source;
        this.second = target;
    }

    /**
     * Kind 2, the tokenizer: input in first and the reusable text buffer in second.
     */
    public TaggedHolder(BinaryBuffer input)
    {
        this.kind = 2;
        this.first = input;
        this.second = new StringBuilder();
    }

    /**
     * Kind 8, used by approachOffset and snapOffset, with the pager state in first and the snap
     * chooser in second.
     */
    public TaggedHolder(TextLayoutResultHolder state, SnapFunction snapFunction, ToolbarSpecA spec)
    {
        this.kind = 8;
        this.first = state;
        this.second = snapFunction;
    }

    /**
     * Kind 6. The counter starts at 0, so cancel aborts the delegate until the counter is set to
     * 1.
     */
    public TaggedHolder(Cancellable cancellable)
    {
        this.kind = 6;
        this.first = cancellable;
        this.second = new AtomicCounter(0);
    }

    /**
     * Stores the condition in second before registering, so the listener, which gets this holder,
     * can read it on the first pre-draw pass of the content view.
     */
    public void setPreDrawCondition(ClickHandlerHolder condition)
    {
        this.second = condition;
        View content = ((MainActivity) this.first).findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, content, 0));
    }

    /**
     * Sets kind and first only; second stays null.
     */
    public TaggedHolder(int kind, Object first)
    {
        this.kind = kind;
        this.first = first;
    }

    /**
     * Kind 24, copying the lower and upper bounds into InsetValues for toString.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds)
    {
        this.kind = 24;
        this.first = InsetValues.from(bounds.getLowerBound());
        this.second = InsetValues.from(bounds.getUpperBound());
    }
}
