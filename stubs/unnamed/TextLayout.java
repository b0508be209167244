// Stand-in for Compose text's TextLayoutResult under the name TextLayout: the laid-out text.
package unnamed;

public class TextLayout {
    public final String text;

    public TextLayout(String text) {
        this.text = text;
    }
}
