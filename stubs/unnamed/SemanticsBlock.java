// Stand-in for a Compose semantics block (SemanticsPropertyReceiver.() -> Unit) under the name
// SemanticsBlock: applySemantics sets properties on the receiver (a DrawContext).
package unnamed;

public interface SemanticsBlock extends kotlin.jvm.functions.Function1 {
    Object applySemantics(Object receiver);

    @Override
    default Object invoke(Object receiver) {
        return applySemantics(receiver);
    }
}
