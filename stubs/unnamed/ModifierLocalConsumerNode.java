// Stand-in for a modifier-local consumer node that StateAction kinds 2-3 bring up
// to date: detached marks it detached from updates; consumer is the consumer callback, m and n
// the values it last saw; localSources the local sources it reads; startObserving starts
// observing, markForUpdate marks it for an update, rereadSource re-reads a source.
package unnamed;

public class ModifierLocalConsumerNode {
    public boolean detached;
    public kotlin.jvm.functions.Function1 consumer;
    public Object m;
    public Object n;
    public ModifierLocalSourceMap localSources;
    public ModifierLocalInvalidator invalidator;
    public int updates;
    public ModifierLocalElement observed;

    public void markForUpdate() {
        updates++;
    }

    public void startObserving(ModifierLocalElement element, long from, long to) {
        observed = element;
        updates++;
    }

    public void rereadSource(ModifierLocalSource source) {
        updates++;
    }
}
