// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow under the name FusibleSource: a flow
// that takes an operator's context and buffer settings into itself instead of adding a stage.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FusibleSource extends Flow<Object> {
    Flow<Object> fuse(kotlin.coroutines.CoroutineContext context, int capacity, OverflowStrategy strategy);
}
