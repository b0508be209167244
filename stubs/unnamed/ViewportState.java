// Stand-in for a lazy layout's viewport state: its layout info, whether it is laid out reversed,
// and the viewport size (width and height as float bit patterns, upper and lower 32 bits).
package unnamed;

public interface ViewportState {
    ViewportLayoutInfo layoutInfo();

    boolean isReversed();

    long viewportSize();
}
