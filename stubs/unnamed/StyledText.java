// Stand-in for Compose UI's AnnotatedString under the name StyledText: its text.
package unnamed;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
