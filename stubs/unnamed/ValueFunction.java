// Stand-in for a one-argument function (kotlin Function1) under the name ValueFunction.
package unnamed;

public interface ValueFunction {
    Object invoke(Object value);
}
