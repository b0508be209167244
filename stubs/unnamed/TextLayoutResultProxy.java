// Stand-in for Compose foundation's TextLayoutResultProxy: value is the text's layout result, over
// an android.text.Layout: its input text, and the cursor rectangle at an offset (one pixel wide,
// the height of the offset's line).
package unnamed;

import android.text.Layout;

public class TextLayoutResultProxy {
    public static class TextLayoutResult {
        public final Input layoutInput;
        public final Layout layout;

        public TextLayoutResult(AnnotatedString text, Layout layout) {
            this.layoutInput = new Input(text);
            this.layout = layout;
        }

        public FloatRect getCursorRect(int offset) {
            int line = layout.getLineForOffset(offset);
            float x = layout.getPrimaryHorizontal(offset);
            return new FloatRect(x, layout.getLineTop(line), x + 1.0f, layout.getLineBottom(line));
        }
    }

    /** The layout's input: the text laid out. */
    public static class Input {
        public final AnnotatedString text;

        public Input(AnnotatedString text) {
            this.text = text;
        }
    }

    public TextLayoutResult value;

    public TextLayoutResultProxy(TextLayoutResult value) {
        this.value = value;
    }
}
