// Stand-in for the predicate (a kotlin Function1 returning Boolean) that filters annotation values.
package unnamed;

public interface SpanFilter {
    Boolean test(Object value);
}
