// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the code uses: a mutable reference
// a lambda or a helper can share.
package unnamed;

public class CodestreamBox {
    public Object value;
    /** The reference's value under Ref.ObjectRef's own name (element), as the PDF text layer reads it. */
    public Object element;

    public CodestreamBox() {
    }
}
