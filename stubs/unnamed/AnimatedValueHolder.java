// Stand-in for a Compose animation value holder: getValue() gives its current
// value (ActionHandler reads a boxed offset, BoxedOffset, from it).
package unnamed;

public interface AnimatedValueHolder {
    Object getValue();
}
