// Stand-in for Compose UI's Alignment.Vertical: where a child of size px goes down space px.
package unnamed;

public interface VerticalAlign {
    int align(int size, int space);
}
