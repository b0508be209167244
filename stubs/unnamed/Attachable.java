// Stand-in for Compose UI's TraversableNode under the name Attachable: a node found by traversal
// among nodes of its own class with an equal traverse key (getValue, also called key).
package unnamed;

public interface Attachable {
    Object getValue();

    default Object key() {
        return getValue();
    }
}
