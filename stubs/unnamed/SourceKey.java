// Stand-in for Compose foundation's WindowInsets under the name SourceKey: the insets on each side,
// in pixels for a density (and layout direction for left and right).
package unnamed;

public interface SourceKey {
    int getTop(Density density);

    int getBottom(Density density);

    int getLeft(Density density, LayoutDirection layoutDirection);

    int getRight(Density density, LayoutDirection layoutDirection);
}
