// Stand-in for the image loader's Image (a bitmap or a drawable to show) under the name ImageSource.
package unnamed;

public abstract class ImageSource {
    /** Its width and height in pixels (-1 when it has none). */
    public abstract int getWidth();

    public abstract int getHeight();
}
