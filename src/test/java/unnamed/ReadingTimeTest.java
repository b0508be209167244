/*
 * Runs ActionDispatcher in its case-19 mode on a BookRecord and a ReadingTimer whose last mark is
 * set relative to the wall clock. Each save is captured through a list-backed Saver. The tests
 * bracket the call with before and after clock readings and assert ranges instead of exact values,
 * because the result depends on when the call runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Reading time (D4) as the reader counts it per save: ActionDispatcher case 19. */
public class ReadingTimeTest {
    /**
     * PDF book record with id 1 and the given accumulated reading time; the other fields are null
     * or zero.
     */
    private static BookRecord book(long readingTime) {
        return new BookRecord(1, "Title", null, null, null, null, null, null, BookType.Pdf, readingTime, 0, 0, 0, 0, null, null);
    }

    @Test
    public void timeSinceTheLastMarkIsAddedAndTheBookSaved() {
        List<BookRecord> saved = new ArrayList<>();
        long before = System.currentTimeMillis();
        ReadingTimer last = new ReadingTimer(before - 60000L);
        BookRecord record = book(5000L);
        new ActionDispatcher(19, (Saver) saved::add, last).invoke(record);
        long after = System.currentTimeMillis();
        // The mark lies 60 s before 'before', so the time added is at least 60000 ms and at most
        // 60000 ms plus however long the call took.
        assertTrue(record.readingTime >= 5000L + 60000L && record.readingTime <= 5000L + 60000L + (after - before));
        assertEquals(1, saved.size());
        assertSame(record, saved.get(0));
        assertTrue(last.getLast() >= before && last.getLast() <= after);
    }

    @Test
    public void aGapOfOverTenMinutesStartsANewSessionAndAddsNothing() {
        List<BookRecord> saved = new ArrayList<>();
        long before = System.currentTimeMillis();
        // 700000 ms is about 11.7 minutes, beyond the ten-minute gap, so nothing is added; the
        // mark still moves to the current time.
        ReadingTimer last = new ReadingTimer(before - 700000L);
        BookRecord record = book(5000L);
        new ActionDispatcher(19, (Saver) saved::add, last).invoke(record);
        assertEquals(5000L, record.readingTime);
        assertEquals(1, saved.size());
        assertTrue(last.getLast() >= before);
    }
}
