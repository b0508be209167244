// Stand-in for a Compose UI integer mapping: a value to pixels and back
// (toPixels, toDp).
package unnamed;

public interface IntPixelConverter {
    int toPixels(int value);

    int toDp(int value);
}
