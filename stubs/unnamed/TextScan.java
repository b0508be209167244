// Stand-in for kotlin.text helpers under the name CommonUtilsKt's Cache-Control parser calls
// (contains, indexOf, trim); KotlinTextHelpers holds the first two.
package unnamed;

public class TextScan extends KotlinTextHelpers {
    /** kotlin's trim(): drops leading and trailing whitespace characters. */
    public static CharSequence trim(String text) {
        return trimWhitespace(text);
    }
}
