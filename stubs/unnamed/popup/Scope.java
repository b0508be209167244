// Stand-in for Compose runtime's CompositionContext under the name Scope, where PopupSupport imports
// it (rememberCompositionContext's result; unnamed.Scope is the MeasureScope): the link of a child
// composition to the place in its parent composition where it was made (CompositionParent).
package unnamed.popup;

import unnamed.CompositionParent;

public final class Scope {
    public final CompositionParent parent;

    public Scope(CompositionParent parent) {
        this.parent = parent;
    }
}
