// Stand-in for Compose UI's ComposedModifier (Modifier.composed(factory)): an element holding the
// factory ((modifier, composer, changed) -> modifier) that a materializer expands in composition.
// ModifierMaterializer keeps it as it is, so the factory's modifier is not applied yet.
package unnamed;

public final class ComposedElement implements Modifier {
    public final Object factory;

    public ComposedElement(Object factory) {
        this.factory = factory;
    }
}
