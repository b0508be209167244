// Stand-in for Compose UI's SemanticsPropertyKey as a type, under the name DrawKey (SemanticsPropertyKey is one).
package unnamed;

public interface DrawKey {
}
