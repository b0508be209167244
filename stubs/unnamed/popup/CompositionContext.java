// Stand-in for Compose runtime's CompositionContext, as PopupSupport gets it from
// rememberCompositionContext: the link of a child composition to the place in its parent
// composition where it was made (CompositionParent).
package unnamed.popup;

import unnamed.CompositionParent;

public final class CompositionContext {
    public final CompositionParent parent;

    public CompositionContext(CompositionParent parent) {
        this.parent = parent;
    }
}
