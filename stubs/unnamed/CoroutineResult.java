// Stand-in for a waiting continuation under the name CoroutineResult: resume hands it its result.
package unnamed;

public interface CoroutineResult {
    void resume(Object value);
}
