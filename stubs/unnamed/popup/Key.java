// Stand-in for Compose runtime's compositionLocalOf(default) under the name Key, where PopupSupport
// imports it (it makes its two popup locals with `new Key(kind, default)`): a CompositionLocal
// (LocalKey) that is also a unnamed.Key, as WindowFlags holds one by that type. Kind 0 is a dynamic
// local (compositionLocalOf); any other kind a static one. The default comes from the function.
package unnamed.popup;

import unnamed.LocalKey;

public final class Key extends LocalKey implements unnamed.Key {
    public final int kind;

    public Key(int kind, Object defaultFactory) {
        super(defaultFactory, kind == 0);
        this.kind = kind;
    }
}
