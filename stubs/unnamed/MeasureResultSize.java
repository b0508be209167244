// Stand-in for Compose's MeasureResult: its measured size (getHeight, getWidth).
package unnamed;

public interface MeasureResultSize {
    int getHeight();

    int getWidth();
}
