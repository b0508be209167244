// Stand-in for an alignment line (Compose UI's HorizontalAlignmentLine) under the name
// AlignmentLines: CENTER, where a thumb's centre is.
package unnamed;

public final class AlignmentLines {
    private AlignmentLines() {
    }

    public static final Object CENTER = new Object() {
        @Override
        public String toString() {
            return "AlignmentLines.CENTER";
        }
    };
}
