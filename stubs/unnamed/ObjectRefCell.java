// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the short name the code calls: a mutable
// holder f that a suspend block writes into.
package unnamed;

public final class ObjectRefCell {
    public Object f;
}
