// Stand-in for Room's StringUtil.appendPlaceholders: count bind markers "?" separated by commas.
package unnamed;

public final class SqlStrings {
    private SqlStrings() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) builder.append(',');
        }
    }
}
