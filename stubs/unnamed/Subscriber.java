// Stand-in for a subscriber of an Emitter under the name Subscriber: it receives each emitted value.
package unnamed;

public interface Subscriber {
    void onEmit(Object value);
}
