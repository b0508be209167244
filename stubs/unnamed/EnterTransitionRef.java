// Stand-in for Compose animation's EnterTransition and ExitTransition under the name
// EnterTransitionRef: the parts of a transition (slides and fades), combined with plus.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnterTransitionRef implements DrawTransform {
    /** The parts: each {kind, argument}, kind one of "slideIn", "slideOut", "fadeIn", "fadeOut". */
    public final List<Object[]> parts;

    public EnterTransitionRef(List<Object[]> parts) {
        this.parts = Collections.unmodifiableList(parts);
    }

    public EnterTransitionRef plus(EnterTransitionRef other) {
        List<Object[]> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new EnterTransitionRef(all);
    }
}
