// Stand-in for Compose UI's Alignment.Horizontal under the name Alignment (BiasAlign is one), as a
// Column's horizontal alignment.
package unnamed;

public interface Alignment extends HorizontalAlign {
}
