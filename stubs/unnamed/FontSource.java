// Stand-in for Compose text's font loader source of a font family (no members are called).
package unnamed;

public interface FontSource {
}
