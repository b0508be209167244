// Stand-in for the scope that a NodeElement hands to its ElementNode; the element only compares
// and hashes it.
package unnamed;

public interface NodeScope {
}
