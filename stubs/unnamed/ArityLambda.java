// Stand-in for kotlin.jvm.internal.Lambda: a lambda object of a given arity; it is that class.
package unnamed;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
