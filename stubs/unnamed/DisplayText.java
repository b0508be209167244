// Stand-in for Compose UI's TransformedText under the name DisplayText: the text shown and its
// offset mapping from the original text (identity unless given).
package unnamed;

public class DisplayText {
    public final String text;
    public final int[] originalToTransformed;

    public DisplayText(String text, int[] originalToTransformed) {
        this.text = text;
        this.originalToTransformed = originalToTransformed;
    }

    public int toTransformed(int offset) {
        if (originalToTransformed == null || offset < 0 || offset >= originalToTransformed.length) {
            return Math.max(0, Math.min(offset, text.length()));
        }
        return originalToTransformed[offset];
    }
}
