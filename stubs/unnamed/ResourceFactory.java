// Stand-in for the saveable-state holder's initial value (ComposeUtils2.ProvideThemeContent, kind 28): a holder
// with no saved states, over the parent registry and the selectable state.
package unnamed;

import java.util.LinkedHashMap;

public final class ResourceFactory implements Computable {
    public final int kind;
    public final Object registry;
    public final Object state;

    public ResourceFactory(int kind, Object registry, Object state) {
        this.kind = kind;
        this.registry = registry;
        this.state = state;
    }

    @Override
    public Object compute() {
        return new Binder((Factory) registry, new LinkedHashMap<>(), (Holder) state);
    }
}
