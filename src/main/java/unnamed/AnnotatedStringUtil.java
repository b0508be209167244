/*
 * Cuts a text's annotation spans down to the range start to end, as a substring needs them.
 * rangesOverlap picks which spans to keep, and each kept span is clamped to the range and shifted
 * so its offsets count from start. An optional filter, tested on each span's value, can drop spans
 * first. EMPTY is a shared instance with empty text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Returns the sub-selection of spans within the given [[start]]-[[end]].
 * [[SpanFilter]] can be supplied to filter the span elements included in the returned spans.
 */
public abstract class AnnotatedStringUtil {

    public static final AnnotatedCharSequence EMPTY = new AnnotatedCharSequence("");

    public static final List sliceSpans(AnnotatedCharSequence source, int start, int end, SpanFilter filter) {
        // An empty range, or a text with no annotations, gives null rather than an empty list.
        if (start != end && source.annotations != null) {
            List result = source.annotations;
            // When the range starts at 0 and reaches the text's end, offsets need no shift, so
            // spans are only filtered or returned as they are.
            if (start != 0 || end < source.text.length()) {
                Collection sliced = new ArrayList(result.size());
                Iterator spanIterator = result.iterator();

                while(true) {
                    while(spanIterator.hasNext()) {
                        AnnotatedSpan p = (AnnotatedSpan)spanIterator.next();
                        if (filter == null || (Boolean)filter.test(p.value)) {
                            int spanStart = p.start;
                            int spanEnd = p.end;
                            if (rangesOverlap(start, end, spanStart, spanEnd)) {
                                String tag = p.tag;
                                Object value = p.value;
                                // Example: range 5 to 10 and a span 3 to 8 clamp to 5 to 8, which
                                // gives 0 to 3 in the slice.
                                int slicedStart = MathUtils.clamp(spanStart, start, end) - start;
                                int slicedEnd = MathUtils.clamp(spanEnd, start, end) - start;
                                AnnotatedSpan slicedSpan = new AnnotatedSpan((SpanAnnotation)value, slicedStart, slicedEnd, tag);
                                sliced.add(slicedSpan);
                            }
                        }
                    }

                    return (List)sliced;
                }
            } else if (filter == null) {
                // The source's own annotation list is handed back, so the caller shares that list
                // object.
                return result;
            } else {
                List list = new ArrayList(result.size());
                Iterator spanIterator = result.iterator();

                while(spanIterator.hasNext()) {
                    Object element = spanIterator.next();
                    if ((Boolean)filter.test(((AnnotatedSpan)element).value)) {
                        list.add(element);
                    }
                }

                return list;
            }
        } else {
            return null;
        }
    }

    public static final boolean rangesOverlap(int aStart, int aEnd, int bStart, int bEnd) {
        // Half-open ranges overlap when each starts before the other ends. An empty range also
        // counts when it shares its start with the other range. So (2,2) and (2,5) overlap, but
        // (0,3) and (3,6) do not.
        return aStart < bEnd & bStart < aEnd | (aStart == aEnd | bStart == bEnd) & aStart == bStart;
    }
}
