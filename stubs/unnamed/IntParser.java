// Stand-in for OkHttp's internal util helpers under the name CommonUtilsKt calls: the empty byte
// array and the non-negative seconds parser of Cache-Control values.
package unnamed;

public final class IntParser {
    public static final byte[] emptyBytes = new byte[0];

    private IntParser() {
    }

    /**
     * The text as a number of seconds: above Integer.MAX_VALUE gives Integer.MAX_VALUE, a negative
     * number gives 0, and null or a non-number gives defaultValue.
     */
    public static int parseSeconds(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            long value = Long.parseLong(text);
            if (value > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            if (value < 0) {
                return 0;
            }
            return (int) value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
