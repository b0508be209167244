// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses: a one-argument function.
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
