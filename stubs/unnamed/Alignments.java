// Stand-in for the pager's default vertical alignment (Alignment.CenterVertically) under the
// holder name Alignments.
package unnamed;

public final class Alignments {
    private Alignments() {
    }

    public static final PageAlignment DEFAULT_ALIGNMENT = (size, space) -> Math.round((space - size) / 2.0F);
}
