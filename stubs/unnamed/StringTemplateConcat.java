// Stand-in for a string template's concatenation: concat joins its five pieces.
package unnamed;

public final class StringTemplateConcat {
    private StringTemplateConcat() {
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
