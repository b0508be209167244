// Stand-in for a modifier element that adds no behaviour under the name NoOpAction
// (Layouts.withNoOpAction): it takes part in the chain as one element and changes nothing.
package unnamed;

public final class NoOpAction implements Modifier {
    public NoOpAction() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoOpAction;
    }

    @Override
    public int hashCode() {
        return NoOpAction.class.hashCode();
    }
}
