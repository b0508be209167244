// Stand-in for kotlin.jvm.functions.Function1 as the onGloballyPositioned callback of a text field
// is called, under the name ValueHandler: update(coordinates).
package unnamed;

public interface ValueHandler {
    Object update(Object value);
}
