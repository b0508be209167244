// Stand-in for Compose's ProvidableCompositionLocal under the name ProvidableLocal: a composition local that a provider can set.
package unnamed;

public class ProvidableLocal extends LocalKey {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
