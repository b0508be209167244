// Stand-in for kotlin.jvm.functions.Function1 under the name SingleArgFunction (see UnaryFunction).
package unnamed;

public interface SingleArgFunction extends UnaryFunction {
}
