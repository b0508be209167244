// Stand-in for the unmatched-branch report of an exhaustive when (the callers stop the loop after it), under the name Logger.
package unnamed;

public final class Logger implements SuspendBiFunction {
    /** Which alignment this is when used as an alignment lambda (2 start/top, 3 centre). */
    public int kind;

    private Logger() {
    }

    /** The alignment lambda of kind (SpacedArrangement's alignment). */
    public Logger(int kind) {
        this.kind = kind;
    }

    /** Records that a value matched no branch; the caller goes on after it. */
    public static void reportUnknown() {
        java.util.logging.Logger.getLogger("unnamed").warning("unexpected branch value");
    }

    public static void error(String message) {
        java.util.logging.Logger.getLogger("unnamed").severe(message);
    }

    /** Kotlin's require(false) { message }: throws IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's check(false) { message }: throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An enum value no branch handles: throws IllegalStateException with prefix and the value. */
    public static void unknownValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** Code that cannot be reached: throws IllegalStateException. */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    /**
     * As an alignment lambda: (freeSize, layoutDirection) -> offset of the spaced group in the free
     * space; kind 3 centres it (rounded), any other kind keeps it at the start.
     */
    @Override
    public Object invoke(Object freeSize, Object layoutDirection) {
        int free = ((Number) freeSize).intValue();
        return kind == 3 ? Math.round(free / 2.0F) : 0;
    }
}
