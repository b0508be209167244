// Stand-in for kotlin.Function (the marker of every function object) under the name BaseFunction.
package unnamed;

public interface BaseFunction extends kotlin.Function<Object> {
}
