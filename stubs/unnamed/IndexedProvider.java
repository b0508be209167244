// Stand-in for merged lambda objects that ImageDecoder.kt makes once per class load and keeps in
// companion fields that nothing reads; only the kind is kept.
package unnamed;

public final class IndexedProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }
}
