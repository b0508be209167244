package unnamed;

/** Which corner of the snippet crop box a drag moves (its handle). */
public enum DragDirection {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
