// Stand-in for Compose's LayoutDirection under its obfuscated name LayoutDirectionRef (LayoutDirection implements it).
package unnamed;

public interface LayoutDirectionRef {
}
