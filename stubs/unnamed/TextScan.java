// Stand-in for kotlin.text helpers under the name CommonUtilsKt's Cache-Control parser calls
// (contains, indexOf, trim); Strings2 holds the first two.
package unnamed;

public class TextScan extends Strings2 {
    /** kotlin's trim(): drops leading and trailing whitespace characters. */
    public static CharSequence trim(String text) {
        return trimWhitespace(text);
    }
}
