// Stand-in for Compose text's Font: one weight/style of a family (no members are called).
package unnamed;

public interface FontVariant {
}
