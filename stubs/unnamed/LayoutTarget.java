// Stand-in for Compose animation's SizeTransform under the name LayoutTarget (Visibility is one).
package unnamed;

public interface LayoutTarget {
}
