// Stand-in for Compose's LayoutDirection under its obfuscated name li1 (LayoutDirection implements it).
package unnamed;

public interface li1 {
}
