// Stand-in for kotlinx.serialization's PrimitiveArrayBuilder: a growing primitive array (its
// buffer lives in the subclass) filled up to position; build gives a copy of that length.
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public int position;

    /** Grows the buffer so it holds at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The filled part of the buffer as an array of its own. */
    public abstract Object build();

    /** Room for one more element at position. */
    public static void ensureAdditionalCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
