// Stand-in for Compose UI's Modifier.onSizeChanged under the name ModifierEvents.
package unnamed;

public final class ModifierEvents {
    private ModifierEvents() {
    }

    public static UiModifier onSizeChanged(UiModifier modifier, UnaryCallback onSizeChanged) {
        return modifier.then(new OnSizeChangedElement(onSizeChanged));
    }
}
