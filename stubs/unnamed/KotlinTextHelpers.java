// Stand-in for kotlin.text helpers under the name the code calls (replace, startsWith).
package unnamed;

public class KotlinTextHelpers {
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    /** The whole text read as an integer in the radix (an optional sign first), or null. */
    public static Integer toIntOrNull(String text, int radix) {
        CharTest.checkRadix(radix);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        boolean negative = false;
        char first = text.charAt(0);
        if (first == '-' || first == '+') {
            if (length == 1) {
                return null;
            }
            negative = first == '-';
            start = 1;
        }
        long value = 0;
        for (int i = start; i < length; i++) {
            int digit = Character.digit(text.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            value = value * radix + digit;
            if (value > Integer.MAX_VALUE + 1L) {
                return null;
            }
        }
        if (negative) {
            value = -value;
        }
        if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
            return null;
        }
        return (int) value;
    }

    /** kotlin's contains(char). */
    public static boolean contains(String text, char ch) {
        return text.indexOf(ch) >= 0;
    }

    /** kotlin's indexOf(char, startIndex) (mask: defaulted parameters). */
    public static int indexOf(String text, char ch, int startIndex, int mask) {
        return text.indexOf(ch, (mask & 2) != 0 ? 0 : startIndex);
    }

    /** kotlin's indexOf(string, startIndex, ignoreCase) (mask: defaulted parameters). */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return text.indexOf(other, (mask & 2) != 0 ? 0 : startIndex);
    }

    /** kotlin's lastIndexOf(string). */
    public static int lastIndexOf(String text, String other) {
        return text.lastIndexOf(other);
    }

    /** kotlin's getOrNull(index) on a string. */
    public static Character charOrNull(String text, int index) {
        return index >= 0 && index < text.length() ? Character.valueOf(text.charAt(index)) : null;
    }

    /** kotlin's trim(): drops leading and trailing whitespace characters. */
    public static CharSequence trimWhitespace(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /** kotlin's decodeToString(startIndex, endIndex) over UTF-8 bytes; mask bit 2 means endIndex is the end. */
    public static String decodeUtf8(int startIndex, int endIndex, int mask, byte[] bytes) {
        int end = (mask & 2) != 0 ? bytes.length : endIndex;
        return new String(bytes, startIndex, end - startIndex, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** kotlin's ByteArray.decodeToString(): UTF-8. */
    public static String fromBytes(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** kotlin's String?.equals(other, ignoreCase): two nulls are equal. */
    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        if (text == null) {
            return other == null;
        }
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }

    /** ByteArray.decodeToString(): the bytes as UTF-8. */
    public static String decode(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** kotlin's String.equals(other, ignoreCase). */
    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
