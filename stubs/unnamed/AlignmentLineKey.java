// Stand-in for Compose UI's AlignmentLine under the name AlignmentLineKey.
package unnamed;

public abstract class AlignmentLineKey {
    /** Merges two positions of this line (the first and last baseline keep min and max). */
    public abstract int merge(int first, int second);
}
