// Stand-in for the style value of a StyledNode: its packed colour (named size by its reader; 16 is
// Color.Unspecified).
package unnamed;

public final class TextSizeSpec {
    public final long size;

    public TextSizeSpec(long size) {
        this.size = size;
    }
}
