// Stand-in for Compose's MeasureResult under its obfuscated name dv1: a() is the height, b() the width.
package unnamed;

public interface dv1 {
    int a();

    int b();
}
