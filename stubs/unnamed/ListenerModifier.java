// Stand-in for a modifier element carrying a callback under the name ListenerModifier.
package unnamed;

public final class ListenerModifier implements Modifier {
    public final Callback listener;

    public ListenerModifier(Callback listener) {
        this.listener = listener;
    }
}
