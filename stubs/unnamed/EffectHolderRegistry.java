// Stand-in for a registry a holder is taken out of when a DisposableEffect ends
// (MultiAction kind 0 makes that disposal, DisposableEffectDisposal kind 7).
package unnamed;

public interface EffectHolderRegistry {
    void a(EffectHolder holder);
}
