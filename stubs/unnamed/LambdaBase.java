// Stand-in for kotlin.jvm.internal.Lambda under the name LambdaBase: a lambda object of a given arity; it is that class.
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
