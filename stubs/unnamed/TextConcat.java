// Stand-in for kotlin's string-template concatenation helpers under the name TextConcat.
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }
}
