// Stand-in for Compose UI's Modifier under the name ViewModifier (see UiModifier).
package unnamed;

public interface ViewModifier extends UiModifier {
    @Override
    default ViewModifier then(UiModifier other) {
        return CombinedModifier.of(this, other);
    }

    @Override
    default ViewModifier combine(UiModifier other) {
        return then(other);
    }
}
