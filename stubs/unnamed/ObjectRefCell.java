// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the short name the code calls: a mutable
// holder element that a suspend block writes into.
package unnamed;

public final class ObjectRefCell {
    public Object element;
}
