// Stand-in for kotlin.jvm.internal.Lambda under the short name zh1: a lambda object of a given arity; it is that class.
package unnamed;

public abstract class zh1 extends kotlin.jvm.internal.Lambda {
    public zh1(int arity) {
        super(arity);
    }
}
