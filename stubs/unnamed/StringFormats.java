// Stand-in for the string concatenations kotlinc emits as helper calls, under the name the code
// calls (the image decoders' messages).
package unnamed;

public final class StringFormats {
    private StringFormats() {
    }

    public static String withInt(String prefix, int value) {
        return prefix + value;
    }

    public static String withTwoInts(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    public static String withIntSuffix(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String intBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
