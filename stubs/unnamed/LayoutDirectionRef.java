// Stand-in for Compose's LayoutDirection (LayoutDirection implements it).
package unnamed;

public interface LayoutDirectionRef {
}
