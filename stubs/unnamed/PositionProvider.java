// Stand-in for Compose UI's PopupPositionProvider under the name PositionProvider: where a popup
// goes (packed offset) for the anchor bounds, window size, layout direction and content size.
package unnamed;

public interface PositionProvider {
    long calculatePosition(Object anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
