// Stand-in for Compose UI's Rect under the name SelectionRect, as the PDF reader casts the snippet
// crop box (px of the overlay) to it; the Rect is Placement, which implements it.
package unnamed;

public interface SelectionRect {
}
