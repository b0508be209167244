// Stand-in for kotlin's string templates: a number between two pieces of text.
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
