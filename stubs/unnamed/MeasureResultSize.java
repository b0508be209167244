// Stand-in for Compose's MeasureResult under its obfuscated name MeasureResultSize: a() is the height, b() the width.
package unnamed;

public interface MeasureResultSize {
    int a();

    int b();
}
