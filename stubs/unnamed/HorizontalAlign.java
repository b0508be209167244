// Stand-in for Compose UI's Alignment.Horizontal: where a child of size px goes across space px.
package unnamed;

public interface HorizontalAlign {
    int align(int size, int space, LayoutDirection layoutDirection);
}
