// Stand-in under one name for kotlin's failure helpers (check/require/error and the exhaustive-when
// failure) and, as an object, for the alignment lambdas of Compose's Arrangement.spacedBy(space,
// alignment): (freeSize, layoutDirection) -> the offset of the children in the free space. Kind 2
// is Alignment.Start (0, or all the free space in a right-to-left layout), kind 4 Alignment.Top (0).
package unnamed;

public final class SharedLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        int free = ((Number) size).intValue();
        if (kind == 2) {
            return LayoutDefaultsBase.START.align(0, free, (LayoutDirection) layoutDirection);
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SharedLambda && ((SharedLambda) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    /** require(false) { message }. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message } / error(message). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + state): a state machine met a state it does not know. */
    public static void throwInconsistentState(Object state, String message) {
        throw new IllegalStateException(message + state);
    }

    /** The failure of an exhaustive when that matched no branch. */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
