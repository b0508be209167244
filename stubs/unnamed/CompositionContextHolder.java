// Stand-in for the Compose runtime's CompositionContextHolder: holds a remembered composition
// context and disposes it when it leaves the composition.
package unnamed;

public final class CompositionContextHolder implements RememberObserver {
    public final CompositionContextImpl ref;

    public CompositionContextHolder(CompositionContextImpl ref) {
        this.ref = ref;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        ref.dispose();
    }
}
