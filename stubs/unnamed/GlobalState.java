// Stand-in for the type of ComposeUtils2.globalState, a static slot nothing reads or writes.
package unnamed;

public final class GlobalState {
}
