// Stand-in for kotlin.text's checkRadix under the name CharUtils.
package unnamed;

public final class CharUtils {
    private CharUtils() {
    }

    public static int checkRadix(int radix) {
        return CharTest.checkRadix(radix);
    }
}
