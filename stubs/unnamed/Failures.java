// Stand-in under one name for kotlin's failure helpers (error(), require(), the exhaustive-when
// failure) and, as an object, for the alignment lambda of Compose's Arrangement.spacedBy(space,
// Alignment.Top): (size, layoutDirection) -> the offset of the children in the free space.
package unnamed;

public final class Failures implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public Failures(int kind) {
        this.kind = kind;
    }

    /** Kind 4: Alignment.Top, the children start at offset 0 of the free space. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Integer.valueOf(0);
    }

    /** kotlin's error(message). */
    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's require(false) { message }. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + value). */
    public static void raiseWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** An exhaustive when matched no branch. */
    public static void raiseNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
