// Stand-in for kotlin.coroutines.Continuation under the name ContinuationRef: a continuation whose
// context is seen as a CoroutineContextRef.
package unnamed;

public interface ContinuationRef extends KotlinContinuation {
    @Override
    CoroutineContextRef getContext();
}
