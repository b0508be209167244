// Stand-in for the owner that a NodeElement hands to its ElementNode; the element only compares
// and hashes it.
package unnamed;

public interface NodeOwner {
}
