// Stand-in for Compose UI's Alignment.Vertical under the name VerticalAlignment (a VerticalAlign).
package unnamed;

public interface VerticalAlignment extends VerticalAlign {
}
