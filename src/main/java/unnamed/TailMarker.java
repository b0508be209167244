/*
 * Modifier chain node that records through markActive and markInactive whether it is active, and
 * prints as "<tail>".
 */
package unnamed;

public final class TailMarker extends ModifierChainNode {
    public boolean active;

    @Override
    public final void markActive() {
        active = true;
    }

    @Override
    public final void markInactive() {
        active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
