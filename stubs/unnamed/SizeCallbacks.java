// Stand-in for Compose UI's Modifier.onSizeChanged under the name SizeCallbacks.
package unnamed;

public final class SizeCallbacks {
    private SizeCallbacks() {
    }

    public static UiModifier onSizeChanged(UiModifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return modifier.then(new OnSizeChangedElement(onSizeChanged));
    }
}
