// Stand-in for a modifier node element as StateAction kinds 2-3 see it: whether
// it is attached (B), its node (g), the local it provides (h) and its consumer source (f: f() the
// consumer callback, e() a provided value).
package unnamed;

public class ModifierLocalElement {
    /** The element's consumer side. */
    public static class Source {
        public OneArgFunction consumer;
        public Object provided;

        public OneArgFunction f() {
            return consumer;
        }

        public Object e() {
            return provided;
        }
    }

    public boolean attached;
    public ModifierLocalConsumerNode g = new ModifierLocalConsumerNode();
    public ModifierLocalKey h;
    public Source f = new Source();

    public boolean B() {
        return attached;
    }
}
