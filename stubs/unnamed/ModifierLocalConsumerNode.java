// Stand-in for a modifier-local consumer node that StateAction kinds 2-3 bring up
// to date: t marks it detached from updates; l is the consumer callback, m and n the values it
// last saw; w the local sources it reads, v the invalidator; w0 starts observing, N0 marks it
// for an update, L0 re-reads a source.
package unnamed;

public class ModifierLocalConsumerNode {
    public boolean t;
    public OneArgFunction l;
    public Object m;
    public Object n;
    public ModifierLocalSourceMap w;
    public ModifierLocalInvalidator v;
    public int updates;
    public ModifierLocalElement observed;

    public void N0() {
        updates++;
    }

    public void w0(ModifierLocalElement element, long from, long to) {
        observed = element;
        updates++;
    }

    public void L0(ModifierLocalSource source) {
        updates++;
    }
}
