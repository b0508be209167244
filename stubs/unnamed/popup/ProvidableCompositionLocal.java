// Stand-in for Compose runtime's compositionLocalOf(default), the ProvidableCompositionLocal it
// returns (PopupSupport makes its two popup locals with `new ProvidableCompositionLocal(kind,
// default)`): a CompositionLocal (LocalKey) that is also a unnamed.Key, as WindowFlags holds one by
// that type. Kind 0 is a dynamic local (compositionLocalOf); any other kind a static one. The
// default comes from the function.
package unnamed.popup;

import unnamed.LocalKey;

public final class ProvidableCompositionLocal extends LocalKey implements unnamed.Key {
    public final int kind;

    public ProvidableCompositionLocal(int kind, Object defaultFactory) {
        super(defaultFactory, kind == 0);
        this.kind = kind;
    }
}
