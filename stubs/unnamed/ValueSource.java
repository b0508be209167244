package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocal ValueHolder under the name ValueSource:
 * what a provider put in the locals map; getValue reads the provided value. A plain instance
 * holds a fixed value (StaticValueHolder).
 *
 * BookQueryTask also names a draw-block argument `new ValueSource(bookId, 5)`: that constructor
 * keeps its two values in id and kind.
 */
public class ValueSource implements LocalValue {
    public final Object value;
    public final long id;
    public final int kind;

    protected ValueSource() {
        this(null);
    }

    public ValueSource(Object value) {
        this.value = value;
        this.id = 0;
        this.kind = -1;
    }

    public ValueSource(long id, int kind) {
        this.value = null;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object getValue(LocalValueMap map) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == ValueSource.class && getClass() == ValueSource.class
                && java.util.Objects.equals(value, ((ValueSource) other).value) && id == ((ValueSource) other).id
                && kind == ((ValueSource) other).kind;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value) * 31 + Long.hashCode(id) + kind;
    }
}
