// Stand-in for Compose UI's Modifier.onGloballyPositioned under the name ModifierExtensions.
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Flow onGloballyPositioned(Flow modifier, Continuation onGloballyPositioned) {
        return modifier.then(new OnGloballyPositionedElement(onGloballyPositioned));
    }
}
