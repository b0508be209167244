// Stand-in for the data-class hashCode/toString helpers that kotlinc inlines, under the name DataClassHelpers.
package unnamed;

public final class DataClassHelpers {
    /** a + b + c + d + e as a StringBuilder, for messages that append more. */
    public static StringBuilder buildMessage(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** remember { MutableInteractionSource() }: the caller read the empty slot, so the new source fills it. */
    public static InteractionTracker newInteractionTracker(Composer composer) {
        InteractionTracker tracker = new InteractionTracker();
        composer.updateRememberedValue(tracker);
        return tracker;
    }

    /** The end of DrawScope.withTransform: the canvas restored and the draw context's size put back. */
    public static void restore(ResultCache drawContext, long previousSize) {
        drawContext.scope.canvas.restore();
        drawContext.scope.size = previousSize;
    }

    private DataClassHelpers() {
    }

    /** (accumulated + hash of value) * multiplier. */
    public static int hashFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    /** (accumulated + value) * multiplier. */
    public static int mixInt(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static String floatPairBuilder(String first, float a, String second, float b, String third) {
        return first + a + second + b + third;
    }
    /** prefix + value + suffix (a data class's toString). */
    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Compose runtime (Updater.set body): remembers the key hash and applies it to the node. */
    public static void applyKeyHash(int value, Composer composer, int hash, Object setter) {
        NodeUpdater.apply(value, composer, setter);
    }

    /** Compose runtime (Updater.set of the key hash). */
    public static void updateHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** The exception of a failed check(), for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** String concatenation as kotlinc emits it: prefix + value + suffix (image decoders' messages). */
    public static String formatWithLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + first + middle + second. */
    public static String formatTwoInts(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** a + b + c. */
    public static String formatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + value. */
    public static String formatLongPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** A data class's toString start: a StringBuilder holding a + b + c + d + e. */
    public static StringBuilder stringPairBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends a + b + c + d. */
    public static void appendPair(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
