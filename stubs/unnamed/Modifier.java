// Stand-in for Compose UI's Modifier under its own name (see UiModifier); every modifier object
// implements it, so it is also a UiModifier, ViewModifier and Flow.
package unnamed;

public interface Modifier extends Flow, ComposeModifier, ValueStream {
    @Override
    default Modifier then(UiModifier other) {
        return CombinedModifier.of(this, other);
    }

    @Override
    default Modifier combine(UiModifier other) {
        return then(other);
    }
}
