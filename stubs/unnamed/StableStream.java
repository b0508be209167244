// Stand-in for kotlinx.coroutines.flow.StateFlow as CommonUtilsKt.wrapState tests for it: a flow
// that never repeats a value, so it needs no distinct wrapper. A marker only: Java can't declare an
// interface over kotlinx's StateFlow (its collect and Flow's clash in erasure), and wrapState only
// checks instanceof.
package unnamed;

public interface StableStream {
}
