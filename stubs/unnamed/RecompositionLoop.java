// Stand-in for the Compose Recomposer's recompose-and-apply loop body: run with the runner's scope
// and its frame clock, suspending (continuation last) until the recomposer stops.
package unnamed;

public interface RecompositionLoop {
    Object run(Object scope, FrameClock clock, kotlin.coroutines.Continuation<Object> continuation);
}
