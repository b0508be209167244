// Stand-in for Compose UI's Alignment.Horizontal under the name ColorScheme, where a Tab's column
// takes its horizontal alignment by that name.
package unnamed;

public interface ColorScheme extends HorizontalAlign {
}
