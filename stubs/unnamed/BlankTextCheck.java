// Stand-in for a commons-lang-style blank test under its short name (OpfCreators): StringUtils.isBlank.
package unnamed;

public final class BlankTextCheck {
    private BlankTextCheck() {
    }

    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }
}
