// Stand-in for Compose UI's Alignment.Vertical as a pager aligns its pages across its axis, under
// the name PageAlignment: the offset (px) of a page of size in space.
package unnamed;

public interface PageAlignment {
    int align(int size, int space);
}
