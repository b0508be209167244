// Stand-in for Compose UI's SemanticsPropertyReceiver under the name DrawContext: semantics
// properties are set on it by key (set, also called draw).
package unnamed;

public interface DrawContext {
    void set(Object key, Object value);

    default void draw(Object key, Object value) {
        set(key, value);
    }
}
