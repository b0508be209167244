// Stand-in for the default source of a ComposeHolder (Layouts.EMPTY_STATE); it holds nothing.
package unnamed;

public final class DefaultHolderSource {
    public DefaultHolderSource() {
    }
}
