// Stand-in for a modifier node element as StateAction kinds 2-3 see it: whether
// it is attached (isAttached), its node, the local it provides (providedLocal) and its consumer
// source (source: getConsumer() the consumer callback, getProvided() a provided value).
package unnamed;

public class ModifierLocalElement {
    /** The element's consumer side. */
    public static class Source {
        public kotlin.jvm.functions.Function1 consumer;
        public Object provided;

        public kotlin.jvm.functions.Function1 getConsumer() {
            return consumer;
        }

        public Object getProvided() {
            return provided;
        }
    }

    public boolean attached;
    public ModifierLocalConsumerNode node = new ModifierLocalConsumerNode();
    public ModifierLocalKey providedLocal;
    public Source source = new Source();

    public boolean isAttached() {
        return attached;
    }
}
