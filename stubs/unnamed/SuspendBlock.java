// Stand-in for a LaunchedEffect block (suspend CoroutineScope.() -> Unit) under the name SuspendBlock:
// called with the effect's coroutine scope and a continuation (see kotlin.jvm.functions.Function2).
package unnamed;

public interface SuspendBlock extends kotlin.jvm.functions.Function2 {
}
