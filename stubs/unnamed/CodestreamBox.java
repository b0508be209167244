// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the code uses: a mutable reference
// a lambda or a helper can share.
package unnamed;

public class CodestreamBox {
    public Object value;

    public CodestreamBox() {
    }
}
