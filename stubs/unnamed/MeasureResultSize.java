// Stand-in for Compose's MeasureResult: a() is the height, b() the width.
package unnamed;

public interface MeasureResultSize {
    int a();

    int b();
}
