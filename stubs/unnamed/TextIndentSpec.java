// Stand-in for Compose UI text's TextIndent under the name TextIndentSpec: the indents of the first
// and of the other lines (packed TextUnits).
package unnamed;

public class TextIndentSpec {
    public final long firstLine;
    public final long restLine;

    public TextIndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
