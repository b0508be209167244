// Stand-in for the continuation a suspend call receives (kotlin.coroutines.Continuation) under the
// name ContinuationHandle.
package unnamed;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
