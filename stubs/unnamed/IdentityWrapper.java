// Stand-in for a kind-tagged wrapper of a ResultSink under the name IdentityWrapper: deliver hands
// the result on unchanged.
package unnamed;

public final class IdentityWrapper implements ResultSink {
    public final int kind;
    public final ResultSink sink;

    public IdentityWrapper(int kind, ResultSink sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public void deliver(Object result) {
        sink.deliver(result);
    }
}
