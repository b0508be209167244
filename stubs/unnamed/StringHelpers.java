// Stand-in for string concatenations kotlinc emits as helper calls, under the name the code calls.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** prefix + width + separator + height. */
    public static String joinDimensions(int width, int height, String prefix, String separator) {
        return prefix + width + separator + height;
    }

    /** a + first + b + second + c. */
    public static String joinPrefix(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    /** Sets the node's composite key hash when inserting or when it differs (the Compose Updater's set, with the setter). */
    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }
}
