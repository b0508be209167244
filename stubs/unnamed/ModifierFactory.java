// Stand-in for Compose UI's Composer.materialize(modifier) under the holder name ModifierFactory
// (see ModifierMaterializer).
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ViewModifier materialize(Composer composer, ViewModifier modifier) {
        return (ViewModifier) ModifierMaterializer.materialize(composer, modifier);
    }

    /** Modifier.composed(factory): modifier followed by a ComposedElement holding the factory. */
    public static ViewModifier composed(UiModifier modifier, Object factory) {
        return (ViewModifier) modifier.then(new ComposedElement(factory));
    }
}
