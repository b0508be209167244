// Stand-in for the element whose wait is ended under the name InferredField: coroutineResult is
// the continuation waiting on it (null when none).
package unnamed;

public class InferredField {
    public CoroutineResult coroutineResult;
}
