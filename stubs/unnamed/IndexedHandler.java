// Stand-in for merged lambda objects that ImageDecoder.kt makes once per class load and keeps in
// companion fields that nothing reads; only the kind is kept.
package unnamed;

public final class IndexedHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }
}
