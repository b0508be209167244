package unnamed;

/** A buffer size ReaderUtils keeps in a static field that nothing reads (1022). */
public final class SizedBuffer {
    public final int size;

    public SizedBuffer(int size) {
        this.size = size;
    }
}
