// Stand-in for Compose UI's Modifier.composed under the name ModifierUtils.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Flow composed(UiModifier modifier, Object factory) {
        return (Flow) modifier.then(new ComposedElement(factory));
    }
}
