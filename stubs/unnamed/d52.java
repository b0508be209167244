// Stand-in for a Compose UI node predicate under the short name d52: whether a modifier node
// counts (isNodeValid).
package unnamed;

public interface d52 {
    boolean isNodeValid(Element2 node);
}
