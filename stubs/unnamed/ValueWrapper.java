// Stand-in for the Compose runtime's RememberObserverHolder: a remembered slot wrapping the
// observer (value) that is told when it is remembered or forgotten.
package unnamed;

public final class ValueWrapper {
    public final Reference value;

    public ValueWrapper(Reference value) {
        this.value = value;
    }
}
