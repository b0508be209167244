// Stand-in for Compose UI's Modifier.onSizeChanged under the name FlowHooks (withCallback).
package unnamed;

public final class FlowHooks {
    private FlowHooks() {
    }

    public static Flow withCallback(UiModifier modifier, Continuation onSizeChanged) {
        return (Flow) modifier.then(new OnSizeChangedElement(onSizeChanged));
    }
}
