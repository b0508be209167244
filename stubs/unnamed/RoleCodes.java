// Stand-in for the ordinals of an epublib-style Relator enum (MARC relator roles): codes(n) lists
// the codes 1..n of its n roles in declaration order.
package unnamed;

public final class RoleCodes {
    private RoleCodes() {
    }

    public static int[] codes(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** Compose runtime (Updater.set body): remembers the key hash and applies it to the node. */
    public static void apply(int value, Composer composer, int hash, Object setter) {
        NodeUpdater.apply(value, composer, setter);
    }

    /** String concatenation as kotlinc emits it: a + b + c (ImageDecoder2's navigation message). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
