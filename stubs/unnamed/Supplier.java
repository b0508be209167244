// Stand-in for a value supplier under the name Supplier (java.util.function.Supplier).
package unnamed;

public interface Supplier extends java.util.function.Supplier<Object> {
}
