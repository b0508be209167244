// Stand-in for kotlin.jvm.internal.Lambda under the name FunctionImpl: the base of a lambda object
// that knows its arity (the number of parameters its invoke takes).
package unnamed;

public abstract class FunctionImpl {
    private final int arity;

    protected FunctionImpl(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "lambda/" + arity + " " + getClass().getName();
    }
}
