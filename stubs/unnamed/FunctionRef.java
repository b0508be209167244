// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name the code uses: a callable
// reference with its arity, owner, name and JVM signature.
package unnamed;

public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
