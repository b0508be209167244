// Stand-in for a DisposableEffect result under the name StatusResult: kind 0 has nothing to undo.
package unnamed;

public final class StatusResult {
    public final int kind;

    public StatusResult(int kind) {
        this.kind = kind;
    }

    public void dispose() {
    }
}
