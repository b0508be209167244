// Stand-in for a result callback under the name ResultSink: deliver hands it a result (a value or
// a Failure).
package unnamed;

public interface ResultSink {
    void deliver(Object result);
}
