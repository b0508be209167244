// Stand-in for a text-input session of an InputHost under the name InputWrapper: the host view
// and the sink that its results go to.
package unnamed;

public final class InputWrapper {
    public final InputHost host;
    public final ResultSink sink;

    public InputWrapper(InputHost host, ResultSink sink) {
        this.host = host;
        this.sink = sink;
    }
}
