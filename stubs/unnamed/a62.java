// Stand-in (short name a62) for a string template's concatenation: h joins its five pieces.
package unnamed;

public final class a62 {
    private a62() {
    }

    public static String h(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
