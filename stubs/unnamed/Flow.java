// Stand-in for Compose UI's Modifier under the name Flow, where the code means a modifier (see UiModifier).
package unnamed;

public interface Flow extends ViewModifier {
    @Override
    default Flow then(UiModifier other) {
        return CombinedModifier.of(this, other);
    }

    @Override
    default Flow combine(UiModifier other) {
        return then(other);
    }
}
